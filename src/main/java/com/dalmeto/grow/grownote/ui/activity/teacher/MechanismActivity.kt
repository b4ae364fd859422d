/*
 * Reads the stored user and picks one of three paths from the first entry of teacher_agency_list.
 * State 2 shows the read-only organization details. State 1 opens TeacherReviewActivity and closes
 * this page. An empty list shows the registration form and asks the presenter for a permission. In
 * the form, tapping the location field asks the presenter for an address dialog, whose result
 * comes back through setAddress. Tapping submit passes the trimmed field texts to the presenter.
 * Permission results are forwarded to the presenter before the base handling runs.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.bean.User
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MechanismContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.MechanismPresenter
import com.dalmeto.grow.grownote.ui.activity.login.TeacherReviewActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_mechanism.*

class MechanismActivity : BaseActivity(), MechanismContract.View {
    private val mPresenter = MechanismPresenter(this)
    override fun getMPresenter(): MechanismPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int = R.layout.activity_mechanism

    override fun initListener() {
        val clickId = arrayOf<View>(
            findViewById(R.id.tv_organization_location),
            findViewById(R.id.tv_submit)
        )
        setClickListener(clickId)
        setBackEnabled()
    }

    override fun initData() {
        // If getUser returns null, the whole block is skipped, so no title is set and neither
        // sv_detail nor sv_edit is made visible here.
        val user: User? = Utils.getUser(this@MechanismActivity)
        user?.also {
            if (it.teacher_agency_list.isNotEmpty()) {
                // Only the first agency is checked. A state other than 1 or 2 falls through with
                // no title set and no section made visible.
                if (it.teacher_agency_list[0].state == 2) {
                    toolbar.findViewById<TextView>(R.id.titleTv).text =
                        getString(R.string.organization_information)
                    sv_detail.visibility=View.VISIBLE
                    tv_organization_name.text = it.teacher_agency_list[0].name
                    tv_code.text = it.teacher_agency_list[0].id.toString()
                    tv_phone.text = it.teacher_agency_list[0].phone
                    // The region is shown as prov, city and area joined by ':'. For example, "A",
                    // "B", "C" gives "A:B:C".
                    tv_address.text = it.teacher_agency_list[0].prov + ":" +
                            it.teacher_agency_list[0].city + ":" + it.teacher_agency_list[0].area
                    tv_detailed_address.text = it.teacher_agency_list[0].address
                    tv_profile.text = it.teacher_agency_list[0].ext
                } else if (it.teacher_agency_list[0].state == 1) {
                    IntentUtils.GoActivity(TeacherReviewActivity::class.java)
                    // Calling finish() right after the start removes this page from the back
                    // stack, so going back from the review page does not return here.
                    finish()
                }
            } else {
                toolbar.findViewById<TextView>(R.id.titleTv).text =
                    getString(R.string.institution_settlement)
                sv_edit.visibility=View.VISIBLE
                et_profile.background =
                    ShapeUtil.getStrokeShape(
                        10,
                        1,
                        Color.parseColor("#EEEEEE")
                    )
                tv_submit.background =
                    ShapeUtil.getShape(
                        Color.parseColor("#FED846"),
                        null,
                        100f
                    )
                // Only the registration path asks for a permission, and the answer arrives in
                // onRequestPermissionsResult below.
                mPresenter.applyPermission()
            }
        }
    }

    // This is a contract callback. The text set here is later read back by onSubClick as the
    // second argument of submit.
    override fun setAddress(address: String) {
        tv_organization_location.text=address
    }

    override fun onSubClick(v: View, integer: Int?) {
        // integer is matched against view ids, here the two views registered in initListener.
        when (integer) {
            R.id.tv_submit -> {
                // The arguments are, in order: name, location, detailed address, phone and
                // profile. Each is trimmed, so whitespace-only input arrives as "".
                mPresenter.submit(
                    et_organization_name.text.toString().trim(),
                    tv_organization_location.text.toString().trim(),
                    et_organization_address.text.toString().trim(),
                    et_phone.text.toString().trim(),
                    et_profile.text.toString().trim()
                )
            }
            R.id.tv_organization_location -> {
                mPresenter.showSelectAddressDialog()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The presenter sees the result before the base activity does.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
