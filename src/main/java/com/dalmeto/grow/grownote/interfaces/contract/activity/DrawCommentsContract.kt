/*
 * Defines the roles of a screen that plays back drawings and records teacher comments with voice,
 * scores, text, colour and size. View calls go from Presenter to screen, Presenter calls come from
 * the screen, and the Model performs uploads and detail, JSON and sharing requests. It reports
 * each request through onComplete or onError callbacks rather than return values.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.UploadImage

interface DrawCommentsContract {
    interface View {
        fun addText(text: String, color: Int)
        fun initDrawImage(backImg: String, drawImg: String)
        fun setPlayState(isPlay: Boolean)
        /**
         * Two overloads let the caller pass either a raw duration in Long form or text that is
         * already formatted.
         */
        fun updateVoiceTime(duration: Long)
        fun updateVoiceTime(time: String)
        fun setVoiceProgress(progress: Int)
        fun setVoiceMax(max: Int)
        fun updateVoiceState(drawable: Drawable)
        fun onColorSelect(color: Int)
        fun onSizeSelect(color: Int)
        fun submit()
        fun editFinish()
        fun score(id: Int, progress: Int)
        fun setEvaluate(progress: Int, text: TextView)
        fun initDetail(detail: HistoricalComments)
        fun initTeacherEdit()
        fun showRecord()
        fun showEdit()
        fun recordFinish(time: String)
    }

    /**
     * Every method returns Unit, so results reach the screen only through the View callbacks
     * above.
     */
    interface Presenter {

        fun getJson()
        fun pause()
        fun start()
        fun initPlayer(voiceUrl: String)
        fun playVoice()
        fun updateVoiceTime()
        fun checkVoicePermission()
        fun recordVoice()
        fun recordFinish()
        fun showSelectSizePopWindow(view: android.view.View)
        fun showSelectColorPopWindow(view: android.view.View)
        fun showAddTextDialog()
        /**
         * The five op_ integers travel unchanged into Model.uploadEditImg together with the edited
         * image path.
         */
        fun submit(
            editView: android.view.View,
            op_one: Int,
            op_two: Int,
            op_three: Int,
            op_four: Int,
            op_five: Int
        )
        fun enterDemonstration()
        fun shareToWorks(v: android.view.View)
        fun checkSubmit()
        fun scanBlePen()

        /**
         * The status value lets one entry point pick between the Model's work, teacher and plain
         * detail requests, which differ only in whether they return a list or a single
         * HistoricalComments.
         */
        fun getDetail(id: String, status: Int)
        fun showExitDialog()
        fun showCheckRecordDialog()
        /**
         * The Presenter receives the Activity's permission result so that it can act on what
         * checkVoicePermission asked for.
         */
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        )
    }


    /**
     * Each request takes a Context and two callbacks: exactly one of onComplete or onError is
     * expected to carry the outcome.
     */
    interface Model {
        /**
         * The image and two voice paths are uploaded together with the book id and the five
         * scores, and the resulting UploadImage list comes back.
         */
        fun uploadEditImg(context: Context, editPath: String,voicePath:String,voicePath2:String, bookId: Int,op_one:Int, op_two:Int, op_three:Int, op_four:Int, op_five: Int,  onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit)
        fun getWorkDetail(context: Context, id:String, onComplete: (List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit)
        fun getTeacherDetail(context: Context, id:String, onComplete: (HistoricalComments) -> Unit, onError: (Throwable) -> Unit)
        fun getDetail(context: Context, id:String, onComplete: (List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit)
        fun getJsonData(context: Context, pageId: String, onComplete: (List<PlayBack>) -> Unit, onError: (Throwable) -> Unit)
        fun shareToWorks(context: Context, id:Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
        fun uploadVoice(context: Context, path:String, id:String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit)
    }
}
