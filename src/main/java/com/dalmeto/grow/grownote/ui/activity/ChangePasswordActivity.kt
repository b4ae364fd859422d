/*
 * Runs the change-password screen, with three input fields and a confirm button. The presenter is
 * the text watcher for all three fields and takes the trimmed values when confirm is tapped. The
 * activity handles the local view work. It toggles whether the new and confirm passwords are
 * shown, and it tints the confirm button from faint to full colour once every field has text. When
 * the presenter reports success, a toast is shown and the screen closes.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ChangePasswordPresenter
import kotlinx.android.synthetic.main.activity_change_password.*

/**
 * 功能：修改密码页面
 */
class ChangePasswordActivity : BaseActivity(){
    private val mPresenter = ChangePasswordPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_change_password

    override fun initListener() {
        setClickListener(findViewById(R.id.changePasswordImgOne),findViewById(R.id.changePasswordImgTwo),findViewById(R.id.changePasswordConfirmTheChangesTv))
        mPresenter.initListener()

        // Registering the presenter on each field requires it to be a TextWatcher. Edits to any of
        // the three fields reach the same object.
        changePasswordOriginalEt.addTextChangedListener(mPresenter)
        changePasswordNewEt.addTextChangedListener(mPresenter)
        changePasswordConfirmEt.addTextChangedListener(mPresenter)
    }

    override fun initData() {
        mPresenter.initData()

        // The alpha byte 0x88 makes the button a faint version of the full #FED846 colour that
        // editTextChange sets. This starts the button in its faint state.
        val shape = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)
        changePasswordConfirmTheChangesTv.background = shape
        // Each call flips the icon's current selected state. These two calls therefore leave each
        // field in the opposite of its state before the call.
        hideOrShowPassword(1)
        hideOrShowPassword(2)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.changePasswordImgOne ->hideOrShowPassword(1)
            R.id.changePasswordImgTwo ->hideOrShowPassword(2)
            // Values are trimmed here. A field holding only spaces therefore passes the non-empty
            // check in editTextChange but arrives here as an empty string.
            R.id.changePasswordConfirmTheChangesTv ->mPresenter.editPassword(
                changePasswordOriginalEt.text.toString().trim(),
                changePasswordNewEt.text.toString().trim(),
                changePasswordConfirmEt.text.toString().trim())
        }
    }

    /**
     * 隐藏或显示密码
     */
    private fun  hideOrShowPassword(tag: Int) {
        // Tag 1 drives the new-password field. Any other value drives the confirm field. The
        // original-password field is never toggled.
        if (tag == 1) {
            changePasswordImgOne.setSelected(!changePasswordImgOne.isSelected());
            // Selected means visible. HideReturnsTransformationMethod shows plain text, and
            // PasswordTransformationMethod masks it.
            if (changePasswordImgOne.isSelected()){
                changePasswordNewEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置密码可见
                changePasswordImgOne.setImageResource(R.mipmap.login_show)
            }else{
                changePasswordNewEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                changePasswordImgOne.setImageResource(R.mipmap.login_hide)
            }
        }else  {
            changePasswordImgTwo.setSelected(!changePasswordImgTwo.isSelected());
            if (changePasswordImgTwo.isSelected()){
                changePasswordConfirmEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置密码可见
                changePasswordImgTwo.setImageResource(R.mipmap.login_show)
            }else{
                changePasswordConfirmEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                changePasswordImgTwo.setImageResource(R.mipmap.login_hide)
            }
        }

    }

    /**
     * EditText有文字改变时
     */
    fun editTextChange(){
        // The cast requires the background to be a GradientDrawable, like the shape set in
        // initData. A different background would throw here.
        var background = changePasswordConfirmTheChangesTv.background as GradientDrawable
        // Checks raw lengths, not trimmed text. Example: "a", "b" and "" keeps the faint colour,
        // while all three filled gives full #FED846.
        var color =  if (changePasswordOriginalEt.text.length>0 && changePasswordNewEt.text.length>0 && changePasswordConfirmEt.text.length>0) "#FED846" else "#88FED846"
        background.setColor(Color.parseColor(color))
        changePasswordConfirmTheChangesTv.background = changePasswordConfirmTheChangesTv.background

    }

    /**
     * 修改密码成功
     */
    fun updatePwdSuccess(){
        showToast("修改密码成功")
        // Leaves the screen after the toast, through the normal back handling.
        onBackPressed()
    }

}
