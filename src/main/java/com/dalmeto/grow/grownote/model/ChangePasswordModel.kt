/*
 * Sends a password change request through the request helper of NetWorkModel and forwards its
 * result or error to the caller's callbacks.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.ChangePasswordContract

class ChangePasswordModel : NetWorkModel(), ChangePasswordContract.Model {

    override fun editPassword(
        context: Context,
        originalPassword: String,
        confirmPassword: String,
        onComplete: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Gets the API from the context through getHeadApi, unlike the NetworkService.api without
        // a context that is used elsewhere.
        request({ NetworkService.getHeadApi(context).changePassword(originalPassword, confirmPassword) },
            onError = { onError.invoke(it) },
            onComplete = { onComplete.invoke(it) })
    }

}
