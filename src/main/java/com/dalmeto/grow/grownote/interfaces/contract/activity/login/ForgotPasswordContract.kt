/*
 * Declares the View, Presenter and Model roles for a password reset screen that requests a code by
 * phone, then submits a new password.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context

interface ForgotPasswordContract {
    interface View{
        fun editTextChange()
        fun updatePwdSuccess()
        fun updateCode(time: String)
        fun hideOrShowPassword(tag : Int)
    }
    interface Presenter{
        fun updateCodeTime(num: Int)
        fun getCode(phone: String)
        /**
         * The password arrives twice here, but Model.editPassword accepts only one, so any
         * comparison of pwd and pwd2 has to happen in the Presenter.
         */
        fun editPassword(phone: String,code: String,pwd: String,pwd2: String)
    }
    interface Model{
        fun getCode(phone: String,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
        fun editPassword(context: Context,phone: String,code: String,pwd: String,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
    }
}
