/*
 * Splits the feedback screen into roles; the Model sends the text content with one attached File
 * and reports the result through callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import java.io.File

interface ProductRecommendationsContract {
    interface View{

    }
    interface Presenter{
        fun submitFeedback()
    }
    interface Model{
        fun submitFeedback(content: String, file: File, context: Context, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit)

    }
}
