/*
 * Collects a teacher's school id, name and organization and passes them, trimmed, to the presenter
 * on submit. The presenter watches the name field. The contract's checkBtnState repaints the
 * submit button, so only the name affects its look.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherRoleContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.TeacherRolePresenter
import kotlinx.android.synthetic.main.activity_teacher_role.*

class TeacherRoleActivity : BaseActivity(), TeacherRoleContract.View {
    private val mPresenter: TeacherRolePresenter = TeacherRolePresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(arrayOf(tv_submit, ib_cancel))
        // Edits to the name go straight to the presenter, not through this activity.
        et_name.addTextChangedListener(mPresenter)
    }

    override fun initData() {
        // Starts with the translucent (0x88 alpha) yellow, the same colour checkBtnState uses for
        // an empty name.
        tv_submit.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)

        val userAgreementStr = SpannableStringBuilder("*  姓名")
        // The span covers only index 0 to 1, the asterisk, so only it is drawn red and without
        // underline. Its click handler is empty.
        userAgreementStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FA4240")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {}
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_name_tips.text = userAgreementStr
    }

    override fun onSubClick(view: View, rId: Int?) {
        rId?.let {
            when (rId) {
                R.id.tv_submit -> {//提交信息
                    // No check is made here, so an empty school id, name or organization is still
                    // passed on.
                    mPresenter.submit(et_school_id.text.toString().trim(), et_name.text.toString().trim(), et_organization.text.toString().trim())
                }
                R.id.ib_cancel -> onBackPressed()
            }
        }

    }

    // Opaque #FED846 when the trimmed name is non-empty, 0x88 alpha otherwise. The school id and
    // organization fields do not affect the colour.
    override fun checkBtnState() {
        tv_submit.background =
            ShapeUtil.getShape(
                Color.parseColor(if (et_name.text.toString().trim().isNotEmpty()) "#FED846" else "#88FED846"), null, 100f
            )
    }

    override fun getLayoutID(): Int = R.layout.activity_teacher_role

}
