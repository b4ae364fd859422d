/*
 * Fetches one page of teacher reviews through the request helper inherited from NetWorkModel and
 * keeps the pages received so far in reviewList. On success the list is updated before the new
 * page is passed to onComplete. onError is handed directly to request.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherReview
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SubmitAReviewContract
import com.dalmeto.grow.grownote.model.NetWorkModel

open class SubmitAReviewModel : NetWorkModel(), SubmitAReviewContract.Model {
    /**
     * Created on first access. It holds all pages loaded since the last page-1 request.
     */
    val reviewList: MutableList<TeacherReview> by lazy { mutableListOf<TeacherReview>() }

    override fun submitCommentsList(
        page: Int,
        context: Context,
        onComplete: (List<TeacherReview>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getTeacherReview(page) }, onError, {
            // The first page replaces the cached list; later pages append to it
            if (page == 1) {
                reviewList.clear()
            }
            reviewList.addAll(it)
            // onComplete gets only this page, not the accumulated list; callers that need every
            // loaded review read reviewList.
            onComplete.invoke(it)
        })
    }
}
