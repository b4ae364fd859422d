/*
 * Loads learning-progress videos for an id, a tempo and a start_time to end_time window through
 * the head API. The lambda given to request builds the call. Results go unchanged to onComplete
 * and errors to onError.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CloudLibraryContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class CloudLibraryModel : NetWorkModel(), CloudLibraryContract.Model {
    /**
     * Nothing is cached, so each call yields only its own response.
     */
    fun learningProgressVideos(
        context: Context,
        id: Int,
        tempo: String,
        start_time: Int,
        end_time: Int,
        onComplete: (list: List<Any>) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).learningProgressVideos(
                id,
                tempo,
                start_time,
                end_time
            )
        }, onError,
            {
                onComplete(it)
            }
        )


    }
}
