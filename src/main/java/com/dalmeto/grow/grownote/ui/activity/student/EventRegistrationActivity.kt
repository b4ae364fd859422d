/*
 * Collects a student's competition registration: location, school type, grade, class and school
 * are chosen through presenter dialogs, then the name and ID number are sent to the presenter for
 * checking. The presenter answers through EventRegistrationContract.View. setPickerContent fills a
 * picker field by tag, setAddress formats the chosen location, and registrationSuccess swaps the
 * form for a success panel. onSubClick dispatches every click on the clicked view's id.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.EventRegistrationContract
import com.dalmeto.grow.grownote.presenter.activity.student.EventRegistrationPresenter
import kotlinx.android.synthetic.main.activity_event_registration.*
import kotlinx.android.synthetic.main.activity_event_registration.view.*
import kotlinx.android.synthetic.main.include_title_bar.view.*

class EventRegistrationActivity : BaseActivity(), EventRegistrationContract.View {
    private val mPresenter = EventRegistrationPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_event_registration

    override fun initListener() {
        setBackEnabled()
        // The title is set here rather than in initData, and registrationSuccess later replaces
        // it.
        titleBar.titleTv.text = "参赛报名"
        mPresenter.initListener()
        setClickListener(
            tv_location,
            tv_school_type,
            tv_grade,
            tv_class,
            tv_school,
            eventRegistrationFindASchoolTv,
            eventDetailsSignupTv,
            tv_find,
            tv_back
        )
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, key: Int?) {
        when (key) {
            R.id.eventDetailsSignupTv -> {
                // Both fields are trimmed, so input made only of spaces reaches the presenter as
                // an empty string.
                mPresenter.checkUpload(
                    et_name.text.toString().trim(),
                    et_id_number.text.toString().trim()
                )
            }
            R.id.tv_location -> {
                mPresenter.showAddressDialog()
            }
            R.id.tv_school_type -> {
                mPresenter.showSchoolTypeDialog()
            }
            R.id.tv_grade -> {
                mPresenter.showGradeDialog()
            }
            R.id.tv_class -> {
                mPresenter.showClassDialog()
            }
            R.id.tv_school -> {
                // The school field does not open a dialog itself; it calls the presenter's
                // getSchool instead of one of the show...Dialog methods.
                mPresenter.getSchool()
            }
            R.id.eventRegistrationFindASchoolTv -> {
                mPresenter.showFindSchoolDialog()
            }
            R.id.tv_find -> {
                mPresenter.bottomPopup()
            }
            R.id.tv_back -> {
                onBackPressed()
            }
        }
    }

    override fun setPickerContent(content: String, tag: Int) {
        // Tags 1, 2, 3 and 5 map to school type, grade, class and school; any other tag, 4
        // included, changes nothing.
        when (tag) {
            1 -> {
                tv_school_type.text = content
            }
            2 -> {
                tv_grade.text = content
            }
            3 -> {
                tv_class.text = content
            }
            5 -> {
                tv_school.text = content
            }
        }
    }

    // The address needs at least one ':' or the [1] index throws. Each part is cut at its first
    // "#&#", and a missing third part still leaves a trailing ':'. Example: "A#&#1:B#&#2:C#&#3"
    // shows "A:B:C", and "A#&#1:B#&#2" shows "A:B:".
    override fun setAddress(address: String) {
        tv_location.text = "${address.split(":")[0].split("#&#")[0]}" +
                ":${address.split(":")[1].split("#&#")[0]}" +
                ":${if (address.split(":").size > 2) {
                    address.split(":")[2].split("#&#")[0]
                } else {
                    ""
                }}"
    }

    override fun registrationSuccess() {
        // The form's scroll view is hidden and the success panel is shown, with the success image
        // loaded through Glide and the title changed to match.
        ll_success.visibility = View.VISIBLE
        eventRegistrationNsV.visibility = View.GONE
        GlideUtils.loadImage(this, iv_success, R.mipmap.ic_success)
        titleBar.titleTv.text = "报名成功"
    }
}
