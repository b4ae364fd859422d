/*
 * Lays out roles for submitting a school id, name and code. The view rechecks its button state.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.SelectRole

/**
 * @FileName TeacherRoleContract.kt
 */
interface TeacherRoleContract {

    interface Model {
        /**
         * Success yields a single SelectRole rather than a list.
         */
        fun submit(context: Context, schoolId: String, name: String, code: String, onComplete: (data: SelectRole) -> Unit, onError: (Throwable) -> Unit)
    }

    interface View {
        fun checkBtnState()
    }


    interface Presenter {
        fun submit(schoolId: String, name: String, code: String)
    }
}
