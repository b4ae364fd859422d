/*
 * Declares study roles: the presenter exposes three requests, and the model answers each through
 * onComplete with a MyStudiesBean, TeacherDetail or CheckSubmittedBean, or through onError. The
 * view adds nothing to UiOperation.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import android.content.Context
import com.example.utilsmodule.bean.CheckSubmittedBean
import com.example.utilsmodule.bean.MyStudiesBean
import com.example.utilsmodule.bean.TeacherDetail
import com.dalmeto.grow.grownote.interfaces.UiOperation

interface StudyContract {

    interface View : UiOperation {
    }

    interface Presenter {
        fun getMyStudies()
        fun getDetail(id: Int, jobId: Int)
        fun getCheckSubmitted(id: Int)
    }

    interface Model {
        fun getMyStudies(
            context: Context,
            onComplete: (t: MyStudiesBean) -> Unit,
            onError: (t: Throwable) -> Unit
        )

        /**
         * Unlike the presenter's getDetail(id, jobId), this takes an id and a page number, so the
         * presenter supplies the page itself.
         */
        fun getDetail(
            context: Context,
            id: Int,
            page: Int,
            onComplete: (t: TeacherDetail) -> Unit,
            onError: (t: Throwable) -> Unit
        )

        fun getCheckSubmitted(
            context: Context,
            id: Int,
            onComplete: (t: CheckSubmittedBean) -> Unit,
            onError: (t: Throwable) -> Unit
        )
    }
}
