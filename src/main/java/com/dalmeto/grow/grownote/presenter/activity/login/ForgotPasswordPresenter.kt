/*
 * Drives the forgot-password screen by checking input locally, handing network work to a lazily
 * created ForgotPasswordModel and reporting results back through the view from mView.get(). Most
 * view calls use ?. so they are skipped once the view is gone, while lines using !! throw instead.
 * A successful code request starts a one-second countdown on the view.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.ForgotPasswordContract
import com.dalmeto.grow.grownote.model.activity.login.ForgotPasswordModel
import com.dalmeto.grow.grownote.ui.activity.login.ForgotPasswordActivity

class ForgotPasswordPresenter(v: ForgotPasswordActivity) : BasePresenter<ForgotPasswordActivity>(v),
    ForgotPasswordContract.Presenter, TextWatcher {

    private val mModel: ForgotPasswordModel by lazy {
        ForgotPasswordModel()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each keystroke asks the view to re-evaluate its inputs, for example to enable buttons.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    override fun getCode(phone: String) {
        if (phone.isNotEmpty()) {
            mModel.getCode(phone, {
                mView.get()?.showToast("验证码已发送到手机")
                // The countdown starts only after the model reports that the code was sent.
                updateCodeTime(60)
            }, {
                mView.get()?.apply {
                    System.err.print(it.stackTraceToString())
                    showToast("获取验证码失败，${it.localizedMessage}")
                }
            })
        } else {
            // Clears the code button's selected state; the !! throws if the view is already
            // released.
            mView.get()!!.findViewById<TextView>(R.id.tv_code).isSelected = false
            mView.get()?.showToast("请输入电话号码")
        }
    }

    /**
     * Shows num and, while num is above zero, schedules itself with num - 1 after 1000 through the
     * view's addJob, so 60 gives 61 updates ending on "0".
     */
    override fun updateCodeTime(num: Int) {
        mView.get()?.updateCode(num.toString())
        if (num > 0) {
            mView.get()?.addJob(1000) {
                updateCodeTime(num - 1)
            }
        }
    }

    override fun editPassword(phone: String, code: String, pwd: String, pwd2: String) {
        // Emptiness is checked before the two passwords are compared, so blank fields never reach
        // the model.
        if (phone.isNotEmpty() && code.isNotEmpty() && pwd.isNotEmpty() && pwd2.isNotEmpty()) {
            if (pwd == pwd2) {
                // The view is passed with !! and throws if it is gone before the request starts.
                mModel.editPassword(mView.get()!!, phone, code, pwd, {
                    mView.get()?.updatePwdSuccess()
                }, {
                    mView.get()?.showToast("修改密码失败，${it.localizedMessage}")
                })
            } else {
                mView.get()?.showToast("密码不一致")
            }
        } else {
            mView.get()?.showToast("手机号，验证码，密码不能为空")
        }
    }
}
