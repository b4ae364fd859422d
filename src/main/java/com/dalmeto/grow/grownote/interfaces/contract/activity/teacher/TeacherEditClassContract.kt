/*
 * Lays out roles for renaming a class. saveEdit takes only the name, so the presenter must hold
 * the classId itself.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context

/**
 * @FileName TeacherEditClassContract.kt
 */
interface TeacherEditClassContract {

    interface Model {
        fun editClassName(context: Context, classId: String, className: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
    }

    interface View {
    }


    interface Presenter {
        fun saveEdit(name: String)
    }

}
