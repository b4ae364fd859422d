/*
 * Splits password changing into roles. The Presenter takes the original, new and confirmed
 * passwords, while the Model call carries only the original and confirmed values plus result
 * callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context

interface ChangePasswordContract {
    interface View{

    }
    interface Presenter{
        fun editPassword(originalPassword:String,password: String,confirmPassword:String)
    }
    interface Model{
        fun editPassword(context:Context,originalPassword:String,confirmPassword:String,  onComplete:(Any) -> Unit, onError:(Throwable)->Unit)
    }
}
