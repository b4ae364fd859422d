/*
 * Splits the learning check-in screen into roles; the Model looks up the LearnToPunch record for a
 * day string and reports it through callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import com.example.utilsmodule.bean.LearnToPunch

interface LearnToPunchContract {
    interface View{

    }
    interface Presenter{
        fun getLearnToPunch(string: String)
    }
    interface Model{
        fun getLearnToPunch(context: Context,day: String,  onComplete:(LearnToPunch) -> Unit, onError:(Throwable)->Unit)
    }
}
