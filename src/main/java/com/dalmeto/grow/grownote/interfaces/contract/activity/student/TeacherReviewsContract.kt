/*
 * Searches teacher reviews by name, one page at a time. The Presenter supplies the page number,
 * and results arrive as a list of TeacherReview.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherReview

interface TeacherReviewsContract {
    interface View{}
    interface Presenter{
        fun getTeacherReview(name: String)
    }
    interface Model{
        fun getTeacherReview(context: Context,name: String,page: Int,onComplete:(List<TeacherReview>)->Unit,onError:(Throwable)->Unit)
    }
}
