/*
 * Confirms a review. The Presenter call takes no arguments, so it must supply the id, teacher_id
 * and pay values that the Model requires.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context

interface ConfirmReviewContract {
    interface View{}
    interface Presenter{
        fun confirmReview()
    }
    interface Model{
        fun confirmReview(context: Context,id:Int,teacher_id:Int,pay: Int,onComplete:(Any)->Unit,onError:(Throwable)->Unit)
    }
}
