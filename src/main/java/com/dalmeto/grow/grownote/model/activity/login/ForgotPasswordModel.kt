/*
 * Sends the two requests of password recovery: asking for a verification code for a phone, then
 * setting a new password together with that code. Each method passes its call and onError to the
 * inherited request and forwards the success value to onComplete unchanged.
 */
package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.ForgotPasswordContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 忘记密码model层
 */
class ForgotPasswordModel : NetWorkModel(), ForgotPasswordContract.Model {

    /**
     * 获取验证码
     */
    override fun getCode(phone: String, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request({
            NetworkService.api.getCode(phone)
        }, onError) {
            onComplete(it)
        }
    }

    /**
     * 找回密码
     */
    override fun editPassword(
        context: Context,
        phone: String,
        code: String,
        pwd: String,
        onComplete: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // Arguments go out as phone, pwd, code, which differs from the order of this method's
            // parameters.
            NetworkService.getHeadApi(context).updatePassword(phone, pwd, code)
        }, onError) {
            onComplete(it)
        }
    }
}
