/*
 * Covers sign-up with a phone code and a password entered twice. It also offers a login call
 * taking a phone and password.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login

interface RegisterContract {
    interface View{
        fun editTextChange()
        fun updateCode(time: String)
        fun hideOrShowPassword(tag: Int)
    }
    interface Presenter{
        fun getCode(phone: String)
        /**
         * isRegister is passed through to Model.register, so one path serves both cases it
         * selects. pwd2 and isAgree are not passed on and can only be checked in the Presenter.
         */
        fun register(phone: String,code: String,pwd: String,pwd2: String,isAgree: Boolean,isRegister: Boolean)
        fun updateCodeTime(num: Int)
        fun login(phone: String,pwd: String)
    }
    interface Model{
        fun getCode(phone: String,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
        fun register(context: Context,phone: String,code: String,pwd: String,isRegister: Boolean,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
        fun login(phone: String,pwd: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
    }
}
