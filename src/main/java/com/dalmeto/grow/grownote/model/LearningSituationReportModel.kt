/*
 * Requests the academic report for one day through the inherited request helper, passing onError
 * and onComplete to it unchanged and keeping no state of its own.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.LearningSituationReportBean
import com.dalmeto.grow.grownote.http.NetworkService

open class LearningSituationReportModel : NetWorkModel() {

    fun getAcademicReport(
        context: Context,
        day: String,
        onComplete: (LearningSituationReportBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context).getAnAcademicReport(day) },
            onError,
            onComplete
        )
    }
}
