/*
 * Open model with one request that uploads an error log with a user id, device and version, and
 * passes both callbacks straight to the request helper.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService

open class GrowNoteApplicationModel : NetWorkModel() {


    fun getPreviousStudies(context: Context, user_id: String, log: String, dev: String, version: String,
                           onComplete: (Any) -> Unit,
                           onError: (Throwable) -> Unit) {
        request({ NetworkService.api.uploadErrorLog(user_id, log, dev, version) }, onError = onError, onComplete = onComplete)
    }
}
