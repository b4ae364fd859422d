/*
 * Sends a review confirmation for an id, a teacher_id and a pay value through the head API.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.ConfirmReviewContract
import com.dalmeto.grow.grownote.model.NetWorkModel

open class ConfirmReviewModel : NetWorkModel(), ConfirmReviewContract.Model {

    override fun confirmReview(context: Context, id:Int,teacher_id:Int,pay:Int,
                               onComplete: (bean: Any) -> Unit,
                               onError: (e: Throwable) -> Unit) {
        // onComplete is request's success handler itself, so the caller gets the response
        // unchanged.
        request({
            NetworkService.getHeadApi(context).confirmSubmitAReview(
               id,teacher_id,pay
            )
        }, onError, onComplete)

    }
}
