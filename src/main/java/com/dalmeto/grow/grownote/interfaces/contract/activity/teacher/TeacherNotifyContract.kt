/*
 * Lays out roles for a paged list of Notify entries.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.Notify

/**
 * @FileName TeacherNotifyContract.kt
 */
interface TeacherNotifyContract {

    interface Model {
        /**
         * Takes page before context, the reverse of the other models here. The presenter's
         * getNotify takes no page, so the presenter must supply one.
         */
        fun getNotify(page: Int, context: Context, onComplete: (List<Notify>) -> Unit, onError: (Throwable) -> Unit)
    }

    interface View {
        fun updateList(list: List<Notify>)
    }


    interface Presenter {
        fun getNotify()
    }
}
