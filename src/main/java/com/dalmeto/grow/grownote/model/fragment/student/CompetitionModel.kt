/*
 * Fetches the events list through the inherited request helper and passes each result to the
 * caller unchanged, keeping no state.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.CompetitionContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.example.utilsmodule.bean.CompetitionBean

class CompetitionModel : NetWorkModel(), CompetitionContract.Model {
    override fun getCompetition(
        context: Context,
        onComplete: (List<CompetitionBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The explicit type argument sets the result type that request hands to the completion
        // lambda.
        request<List<CompetitionBean>>({ NetworkService.getHeadApi(context).getEventsList() }, onError, { list ->
            onComplete(list)
        })
    }
}
