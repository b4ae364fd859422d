/*
 * Handles the change-password screen. It sets the title and back navigation, and passes each text
 * edit from the watched fields to the activity. It checks the three password entries before
 * handing them to ChangePasswordModel. The model's success or failure callback then updates the
 * activity or shows a toast with the error's message.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.ChangePasswordContract
import com.dalmeto.grow.grownote.model.ChangePasswordModel
import com.dalmeto.grow.grownote.ui.activity.ChangePasswordActivity

class ChangePasswordPresenter(v: ChangePasswordActivity) : BasePresenter<ChangePasswordActivity>(v), ChangePasswordContract.Presenter,
    TextWatcher {
    /**
     * Created on the first call to editPassword.
     */
    private val mModel by lazy { ChangePasswordModel() }

    fun initListener() {
        getMView().get()?.setBackEnabled()
    }


    fun initData() {
        ((getMView().get()?.findViewById<View?>(R.id.titleBar))
            ?.findViewById(R.id.titleTv) as TextView?)?.text = "修改密码"


    }

    fun onSubClick(v: View?, viewId: Int?) {
    }

    /**
     * Of the three TextWatcher callbacks, only this one does any work. It runs the activity's
     * editTextChange on every edit in any field this watcher is attached to.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        getMView().get()?.editTextChange()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }


    override fun editPassword(originalPassword: String, password: String, confirmPassword:String){
        // If any of the three strings is empty, the method returns without showing a message. For
        // example, an empty originalPassword does nothing even when the other two match.
        if (originalPassword.isNotEmpty() && password.isNotEmpty() && confirmPassword.isNotEmpty()){
            if (password == confirmPassword){
                // confirmPassword is sent as the new password. It equals password at this point,
                // so both give the same value. The !! throws if the activity reference is gone.
                mModel.editPassword(getMView().get()!!, originalPassword, confirmPassword,{
                    getMView().get()?.updatePwdSuccess()
                },{
                    getMView().get()?.showToast("修改密码失败，${it.localizedMessage}")
                })
            }else {
                getMView().get()?.showToast("确认密码不正确，请重新输入")
            }
        }
    }
}
