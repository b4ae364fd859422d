/*
 * Sends a join-class request with the given id and name through the head API and passes its list
 * result or error straight to the caller's callbacks.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JoinClassContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class JoinClassModel : NetWorkModel(), JoinClassContract.Model {
    override fun joinClass(context: Context, id: String, name: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).joinClass(id, name) }, onError, onComplete)
    }
}
