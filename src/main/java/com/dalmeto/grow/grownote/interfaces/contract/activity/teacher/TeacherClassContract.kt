/*
 * Lays out roles for a class list. The model loads ClassBean entries and can disband or sign out
 * of a class, reporting through callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassBean

/**
 * @FileName TeacherClassContract.kt
 */
interface TeacherClassContract {

    interface Model {
        fun getClass(context: Context, onComplete: (List<ClassBean>) -> Unit, onError: (Throwable) -> Unit)

        fun disbandClass(context: Context, classId: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

        /**
         * Unlike disbandClass, this needs an Int id in addition to the classId string.
         */
        fun signOutClass(context: Context, classId: String, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
    }

    interface View {
        fun updateClassList(list: List<ClassBean>)
    }

    interface Presenter {
        fun loadClasses()

        fun itemClick(id: Int, position: Int)
    }
}
