/*
 * Loads reviews page by page. Its Model call takes page before context, unlike the other Model
 * calls, and returns TeacherReview items.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherReview

interface SubmitAReviewContract {
    interface View{}
    interface Presenter{
        fun submitCommentsList()
    }
    interface Model{
        fun submitCommentsList(page:Int,context:Context,onComplete:(List<TeacherReview>)->Unit,onError:(Throwable)->Unit)
    }
}
