/*
 * Covers phone-and-password login and a code-based login. Each Model call returns a Login through
 * its callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login

interface LoginContract {
    interface View{
        fun editTextChange()
        fun hideOrShowPassword()
    }
    interface Presenter{
        fun login(phone: String,pwd: String,isAgree: Boolean)
        fun loginToWechat()
        fun loginToWX(code: String)
        fun registerWechat()
        /**
         * Accepts the same Login type that both Model login calls pass to onComplete.
         */
        fun getUserDetail(it: Login)
    }
    interface Model{
        fun login(phone: String,pwd: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
        fun logInToWX(context: Context,code: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
    }
}
