/*
 * Splits WeChat login into View, Presenter and Model roles; the Model turns a code into a
 * WeChatBean and reports through completion or error callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract

import android.content.Context
import com.example.utilsmodule.bean.WeChatBean

interface WXContract {
    interface View{

    }
    interface Presenter{
        fun logIn()
    }
    interface Model{
        fun logIn(context: Context,code:String,  onComplete:(WeChatBean) -> Unit, onError:(Throwable)->Unit)
    }
}
