/*
 * Declares a login flow in which the Presenter exchanges a code for a Login via Model.logInToWX,
 * then loads user details and role selection. The View declares no methods.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login

interface WeChatLoginContract {
    interface View{}
    interface Presenter{
        fun loginToWechat(isAgree: Boolean)
        fun loginToWX(code: String)
        fun registerWechat()
        fun getUserDetail(it: Login)
        fun selectRole(tag: Int)
        fun finishSelectRole(tag: Int,id: String)
    }
    interface Model{
        fun login(phone: String,pwd: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
        fun logInToWX(context: Context,code: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
    }
}
