/*
 * Splits the past-study report into roles; the Model hands back a raw okhttp ResponseBody, so
 * parsing is left to the caller.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import okhttp3.ResponseBody

interface ReportDateContract {
    interface View{

    }
    interface Presenter{
        fun getPreviousStudies()
    }
    interface Model{
        fun getPreviousStudies(context: Context, onComplete: (ResponseBody) -> Unit, onError: (Throwable) -> Unit)
    }
}
