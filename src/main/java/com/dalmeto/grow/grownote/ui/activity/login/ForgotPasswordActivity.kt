/*
 * Handles the password-reset form: phone, verification code and a new password entered twice. The
 * presenter is registered as text watcher on all four fields and receives their trimmed text when
 * a code is requested or the change is submitted. The contract methods below recolour the submit
 * button, show the resend countdown and close the screen on success. The code button's selected
 * state acts as a lock while a countdown runs.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.ForgotPasswordContract
import com.dalmeto.grow.grownote.presenter.activity.login.ForgotPasswordPresenter
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordContract.View {

    private val mPresenter = ForgotPasswordPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(ib_cancel, iv_hide, iv_hide2, tv_code, tv_edit, tv_back, tv_edit)
        et_phone.addTextChangedListener(mPresenter)
        et_pwd.addTextChangedListener(mPresenter)
        et_code.addTextChangedListener(mPresenter)
        et_pwd2.addTextChangedListener(mPresenter)
    }

    override fun initData() {
        // Starts with the semi-transparent colour (alpha 0x88); editTextChange switches to the
        // opaque colour once every field has text.
        tv_edit.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)
        tv_code.background = ShapeUtil.getStrokeShape(5, 1, Color.parseColor("#A8A8A8"))
        // Each hideOrShowPassword call flips its toggle, so these two calls move both password
        // fields one step from the layout's initial state.
        hideOrShowPassword(1)
        hideOrShowPassword(2)
    }

    override fun onSubClick(v: View, skinType: Int?) {
        when (skinType) {
            R.id.ib_cancel, R.id.tv_back -> {
                finish()
            }
            R.id.iv_hide -> {
                hideOrShowPassword(1)
            }
            R.id.iv_hide2 -> {
                hideOrShowPassword(2)
            }
            R.id.tv_code -> {
                // The selected flag blocks repeat code requests until updateCode clears it when
                // the countdown reaches zero.
                if (!tv_code.isSelected) {
                    tv_code.isSelected = true
                    mPresenter.getCode(et_phone.text.toString().trim())
                }
            }
            R.id.tv_edit -> {
                // All four values are passed trimmed, so leading or trailing spaces never reach
                // the presenter.
                mPresenter.editPassword(et_phone.text.toString().trim(), et_code.text.toString().trim(), et_pwd.text.toString().trim(), et_pwd2.text.toString().trim())
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_forgot_password
    }

    override fun hideOrShowPassword(tag: Int) {
        if (tag == 1) {
            // The selected state records visibility: selected shows plain text with the show icon,
            // unselected masks the text with the hide icon.
            iv_hide.isSelected = !iv_hide.isSelected
            if (iv_hide.isSelected) {
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                iv_hide.setImageResource(R.mipmap.login_show)
            } else {
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                iv_hide.setImageResource(R.mipmap.login_hide)
            }
        } else {
            iv_hide2.isSelected = !iv_hide2.isSelected
            if (iv_hide2.isSelected) {
                et_pwd2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                iv_hide2.setImageResource(R.mipmap.login_show)
            } else {
                et_pwd2.transformationMethod = PasswordTransformationMethod.getInstance()
                iv_hide2.setImageResource(R.mipmap.login_hide)
            }
        }
    }

    override fun editTextChange() {
        // The cast relies on the background being the GradientDrawable set in initData;
        // recolouring it in place keeps the rounded shape.
        val editTv = tv_edit.background as GradientDrawable
        editTv.setColor(Color.parseColor(if (et_phone.text.isNotEmpty() && et_pwd.text.isNotEmpty() && et_code.text.isNotEmpty() && et_pwd2.text.isNotEmpty()) "#FED846" else "#88FED846"))
        tv_edit.background = tv_edit.background
    }

    override fun updateCode(time: String) {
        tv_code.text = time + "秒后重发"
        // For "3" the label reads 3秒后重发; at "0" or below, the label returns to the get_code string
        // and the button can be tapped again.
        if (time.toInt() <= 0) {
            tv_code.isSelected = false
            tv_code.text = resources.getString(R.string.get_code)
        }
    }

    override fun updatePwdSuccess() {
        showToast("修改密码成功")
        // Goes back after the success toast, which closes this screen.
        onBackPressed()
    }
}
