/*
 * Lays out the model, view and presenter roles for posting an announcement to a class picked from
 * a selection dialog.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context

/**
 * @FileName AnnouncementContract.kt
 */
interface AnnouncementContract {

    interface Model {

        /**
         * Delivers the class entries as a string array through onComplete, and any failure through
         * onError.
         */
        fun getClass(context: Context, onComplete: (Array<String>) -> Unit, onError: (Throwable) -> Unit)

        fun releaseAnnouncement(context: Context, classId: String, content: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {
        fun setSelectClass(clazz: String)

        fun editTextChange()
    }


    interface Presenter {
        fun loadClasses()

        /**
         * The view learns the chosen class through setSelectClass, and the classId then comes back
         * in here.
         */
        fun releaseAnnouncement(classId: String, content: String)

        fun showSelectClassDialog()
    }
}
