/*
 * Serves one screen that can either log in with a phone code or bind a phone to an account, and
 * also carries role selection. The Model exposes separate login and bindPhone calls that take the
 * same phone and code.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Login

interface PhoneLoginOrBindContract {
    interface View{
        fun updateCode(time: String)
    }
    interface Presenter{
        fun updateCodeTime(num: Int)
        fun getCode(phone: String)
        fun login(phone: String,code: String,isAgree: Boolean)
        fun selectRole(tag: Int)
        fun finishSelectRole(tag: Int,id: String)
    }
    interface Model{
        fun login(phone: String,code: String,onComplete:(Login)->Unit,onError:(Throwable)->Unit)
        fun getCode(phone: String,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
        fun bindPhone(context: Context,phone: String,code: String,onComplete:(List<Any>)->Unit,onError:(Throwable)->Unit)
    }
}
