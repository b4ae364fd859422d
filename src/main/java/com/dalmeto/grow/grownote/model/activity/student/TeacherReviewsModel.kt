/*
 * Loads a teacher's reviews by name, page by page, through the inherited request helper, and keeps
 * the running total in reviewList, which is cleared whenever page 1 arrives.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherReview
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherReviewsContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class TeacherReviewsModel : NetWorkModel(), TeacherReviewsContract.Model {

    val reviewList by lazy { mutableListOf<TeacherReview>() }

    override fun getTeacherReview(context: Context, name: String, page: Int, onComplete: (list: List<TeacherReview>) -> Unit, onError: (t: Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getTeacherReview(name, page) }, onError = onError) {
            if (page == 1) reviewList.clear()
            reviewList.addAll(it)
            // The callback gets only the new page, while reviewList holds all the pages.
            onComplete(it)
        }
    }
}
