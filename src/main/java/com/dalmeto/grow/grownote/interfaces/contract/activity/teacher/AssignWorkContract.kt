/*
 * Lays out the model, view and presenter roles for assigning work to a class. The flow covers
 * choosing a class, a picture and a time, uploading a picture and a voice file, and releasing the
 * work. Every model method takes a Context and reports through onComplete and onError callbacks.
 * No presenter method takes a Context, so a presenter implementation must hold one itself to call
 * the model.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import android.content.Intent
import com.example.utilsmodule.bean.UploadImage
import java.io.File

/**
 * @FileName AssignWorkContract.kt
 */
interface AssignWorkContract {

    interface Model {
        fun getClass(context: Context,
                     onComplete: (Array<String>) -> Unit,
                     onError: (Throwable) -> Unit)

        fun uploadVoice(context: Context, path: String, id: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit)

        fun uploadWorkPicture(context: Context, file: File, name: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit)

        fun releaseWork(context: Context, id: String, content: String, time: Long,
                        img: String, voiceUrl: String,
                        onComplete: (List<Any>) -> Unit,
                        onError: (Throwable) -> Unit)
    }


    interface View {
        fun setSelectClass(clazz: String)

        fun updateSelectPicture(cameraPath: String?)

        fun editTextChange()

        fun setSelectTime(time: String)
    }


    interface Presenter {

        fun loadClasses()

        /**
         * This is overloaded with the one-argument releaseWork below, and an implementation must
         * provide both.
         */
        fun releaseWork(id: String, content: String, time: Long, img: String)

        fun showSelectClassDialog()

        fun showSelectPictureDialog()

        fun releaseWork(content: String)

        fun showPickerTimeDialog()

        fun scanBlePen()

        /**
         * Takes the same parameters as Activity.onActivityResult, including a nullable data
         * Intent.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
