/*
 * Declares roles for a paged work-circle list with likes; each model call reports through
 * onComplete or onError.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import android.content.Context
import com.example.utilsmodule.bean.WorkCircleBean

interface WorkListContract {

    interface View {
        fun updateWorkCircle(wrkCircleBeanList: List<WorkCircleBean>)
    }

    interface Presenter {
        fun getWorkCircle()
        fun workCircleLike(id: Int?,post:Int)
    }

    interface Model {
        fun getWorkCircle(
            context: Context,
            page: Int,
            onComplete: (list: List<WorkCircleBean>) -> Unit,
            onError: (t: Throwable) -> Unit
        )

        /**
         * Takes a non-null id, whereas the presenter's workCircleLike accepts a nullable one, so a
         * null id has to be handled before this call. Success carries an untyped Any.
         */
        fun workCircleLike(
            context: Context,
            id: Int,
            onComplete: (str: Any) -> Unit,
            onError: (t: Throwable) -> Unit
        )
    }
}
