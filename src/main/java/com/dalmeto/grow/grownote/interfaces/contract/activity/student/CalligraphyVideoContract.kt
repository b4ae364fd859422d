/*
 * Loads videos page by page, filtered by sub and grade strings. The Presenter's getVideo takes no
 * arguments, so it must hold the page, sub and grade values itself.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.SynchronizedClassroomBean

interface CalligraphyVideoContract {
    interface View{}
    interface Presenter{
        fun getVideo()
    }
    interface Model{
        fun getVideo(context: Context,
                     page: Int,
                     sub: String,
                     grade: String,
                     onComplete: (MutableList<SynchronizedClassroomBean>) -> Unit,
                     onError: (Throwable) -> Unit)
    }
}
