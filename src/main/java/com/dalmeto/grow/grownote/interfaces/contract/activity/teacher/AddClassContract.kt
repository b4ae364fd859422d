/*
 * Splits creating a class into model, view and presenter roles that the implementing classes fill
 * in.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context

/**
 * @FileName AddClassContract.kt
 */
interface AddClassContract {

    interface Model {
        /**
         * Reports back through onComplete or onError instead of returning a value. The presenter's
         * createClass has no Context, so a presenter calling this must supply its own.
         */
        fun createClass(context: Context, name: String, sub: String,
                        onComplete: (List<Any>) -> Unit,
                        onError: (Throwable) -> Unit)
    }

    interface View {
        fun editTextChange()
    }

    interface Presenter {
        fun createClass(name: String, sub: String)
    }

}
