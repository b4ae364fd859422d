/*
 * Splits the profile screen into roles for avatar upload, changing name, grade and school, and
 * WeChat binding. The Model reports each outcome through onComplete and onError callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import com.example.utilsmodule.bean.UploadImage
import java.io.File

interface PersonalInformationContract {
    interface View{

    }
    interface Presenter{
        /**
         * The Presenter receives the avatar as a String, while the Model's uploadAvatar needs a
         * File, so the Presenter has to build that File.
         */
        fun uploadAvatar(string:String)
        fun changeUsername(name:String, grade: Int,school:String)

        /**
         * The Presenter method is spelled loginToWX and the Model method logInToWX, so searches
         * must use both spellings.
         */
        fun loginToWX(code: String)
    }
    interface Model{
        fun logInToWX(context: Context, code:String, onComplete: (MutableList<Any>) -> Unit, onError: (Throwable) -> Unit)
        fun uploadAvatar(file: File, context: Context, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit
        )

        fun changeUsername(
            name: String,
            grade: Int,
            school: String,
            context: Context,
            onComplete: (Any) -> Unit,
            onError: (Throwable) -> Unit
        )
    }
}
