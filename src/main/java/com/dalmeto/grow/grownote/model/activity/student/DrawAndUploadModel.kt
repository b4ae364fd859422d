/*
 * Loads the notebook list by handing the API call, onError and onComplete straight to the
 * inherited request helper. The model keeps no state, so each getBook call is independent.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.Draw
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class DrawAndUploadModel : NetWorkModel(), DrawAndUploadContract.Model {
    override fun getBook(context: Context, onComplete: (List<Draw>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getAListOfNotebooks() }, onError, onComplete)

    }
}
