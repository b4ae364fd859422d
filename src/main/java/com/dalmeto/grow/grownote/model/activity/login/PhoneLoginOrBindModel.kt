/*
 * Sends the requests for SMS login and phone binding: getCode asks for a code for a phone, while
 * login and bindPhone each send a phone together with a code. Login yields a Login object. Every
 * method passes its call and onError to the inherited request and forwards the success value to
 * onComplete as received.
 */
package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PhoneLoginOrBindContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 短信登录/绑定手机号 model层
 */
class PhoneLoginOrBindModel : NetWorkModel(), PhoneLoginOrBindContract.Model {

    /**
     * 获取验证码
     */
    override fun getCode(phone: String, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request({
            // This is the same call ForgotPasswordModel.getCode makes, through the plain api.
            NetworkService.api.getCode(phone)
        }, onError) {
            onComplete(it)
        }
    }

    /**
     * 验证码登录
     */
    override fun login(
        phone: String,
        code: String,
        onComplete: (Login) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.api.loginToCode(phone, code)
        }, onError) {
            onComplete(it)
        }
    }

    /**
     * 绑定手机号
     */
    override fun bindPhone(
        context: Context,
        phone: String,
        code: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // Binding goes through getHeadApi(context), like editPassword, and its result reaches
            // onComplete as a list.
            NetworkService.getHeadApi(context).bindPhone(code, phone)
        }, onError) {
            onComplete(it)
        }
    }
}
