/*
 * Wraps each register and login API call in a lambda and hands it, with the caller's error and
 * success callbacks, to the inherited request helper; the methods share no state.
 */
package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.RegisterContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class RegisterModel: NetWorkModel(), RegisterContract.Model {

    override fun register(
        context: Context,
        phone: String,
        code: String,
        pwd: String,
        isRegister: Boolean,
        onComplete: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The error callback is passed to request before the success callback.
        request(
            {
                // True calls the plain register endpoint; false binds the phone through
                // weChatUsersBindMobilePhones on the context-built API, which is the only use of
                // context here.
                if (isRegister)
                NetworkService.api.register(code,phone,pwd)
                else
                    NetworkService.getHeadApi(context).weChatUsersBindMobilePhones(code,phone,pwd)
            },onError,onComplete
        )
    }

    override fun login(phone: String, pwd: String, onComplete: (Login) -> Unit, onError: (Throwable) -> Unit) {
        request(
            {
                NetworkService.api.login(phone,pwd)
            },onError,onComplete
        )
    }

    override fun getCode(phone: String, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request(
            {
                NetworkService.api.getCode(phone)
            },onError,onComplete
        )
    }
}
