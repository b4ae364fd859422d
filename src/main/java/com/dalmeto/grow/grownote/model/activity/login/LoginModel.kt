package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.LoginContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 登录model层
 */
class LoginModel : NetWorkModel(), LoginContract.Model {
    /**
     * 微信登录
     */
    override fun logInToWX(
        context: Context,
        code: String,
        onComplete: (Login) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The WeChat code is sent through the plain api rather than getHeadApi, so the context is
        // not passed to this request.
        request({
            NetworkService.api.weChatLoginInterface(code)
        }, onError) {
            onComplete(it)
        }
    }

    /**
     * 账号密码登录
     */
    override fun login(
        phone: String,
        pwd: String,
        onComplete: (Login) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // Phone comes before password; both login paths deliver a Login to onComplete.
            NetworkService.api.login(phone, pwd)
        }, onError) {
            onComplete(it)
        }
    }
}
