/*
 * Model that fetches academic dates through the inherited request helper and hands the raw
 * ResponseBody to onComplete. The class is open, so subclasses may extend it.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.ReportDateContract
import okhttp3.ResponseBody

open class ReportDateModel :NetWorkModel(), ReportDateContract.Model {


    override fun getPreviousStudies(context: Context, onComplete: (ResponseBody) -> Unit, onError: (Throwable) -> Unit){
        request({ NetworkService.getHeadApi(context).getAcademicDates() }, onError, onComplete)
    }
}
