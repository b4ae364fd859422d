/*
 * Defines the roles of the writing screen, covering strokes from a Bluetooth pen, page
 * backgrounds, voice notes and page uploads. The View extends UiOperation, so it also supplies
 * layout, listeners and job scheduling. The Presenter turns user actions into Model requests, and
 * the Model fetches backgrounds and uploads pages, JSON and study time through completion and
 * error callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import com.example.utilsmodule.bean.PageBackground
import com.example.utilsmodule.bean.UploadImage
import com.dalmeto.grow.grownote.interfaces.UiOperation
import java.io.File

interface DrawContract {
    /**
     * Because it inherits UiOperation, any View here must also be a View.OnClickListener.
     */
    interface View:UiOperation{
        fun saveSignIn(signIn: String)
        fun saveComments(coordinate: String)
        fun onColorSelect(color: Int)
        fun onSizeSelect(size: Int)
        fun showRecord()
        fun updateVoiceTime(duration: Long)
        fun updateVoiceState(drawable: Drawable)
        fun setWriteAll(isWriteAll: Boolean)
        fun updateBackImageSize(width: Int, height: Int)
        fun onPageChange(oldPage: Int, newPage: Int)
        fun updateBackground(pageBackground: PageBackground)
    }

    interface Presenter {
        fun init()
        //显示蓝牙书写相关view
        fun showSuspensionBleWriteView()
        //移除蓝牙书写相关view
        fun removeSuspension()

        /**
         * Both saves take the coordinate data, the drawing view, the x and y zoom factors, the
         * book type and the page, so a stroke can be mapped back to its page.
         */
        fun saveComments(coordinate: String, view: android.view.View, zoomX: Float, zoomY: Float, bookType: String, page: Int)

        fun saveSignIn(coordinate: String, view: android.view.View, zoomX: Float, zoomY: Float, bookType: String, page: Int)

        fun showSelectColorPopWindow(view: android.view.View)
        fun showSelectSizePopWindow(view: android.view.View)
        fun showLongToast(text: String)
        fun checkVoicePermission()
        fun recordVoice()
        fun recordFinish()
        /**
         * Receives the outcome of one upload, with its state, paths, error text, size, type, page
         * and start and end times, so the Presenter can decide what happens next.
         */
        fun checkFinishUpload(uploadState: Int, imgPath: String, isBack: String, jsonPath: String, errorMsg: String, width: String, height: String, type: String, page: String, startTime: Long, endTime: Long )
        /**
         * The isFinish flag tells the Presenter whether this save ends the session or only records
         * a page change.
         */
        fun saveCurrentPage(view: android.view.View, page: Int, bookType: String, pageWidth: Float, pageHeight: Float, isFinish: Boolean )
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )

    }


    interface Model {
        /**
         * Looks up the background for a page of a book type and delivers it as a PageBackground.
         */
        fun getBackground(
            context: Context,
            page: Int,
            bookType: String,
            onComplete: (PageBackground) -> Unit,
            onError: (Throwable) -> Unit
        )
        /**
         * The start and end times are Strings here, while uploadStudyTime below takes them as
         * Ints, so callers must convert between the two.
         */
        fun uploadPage(context: Context, file: File, name:String, startTime:String, endTime:String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit)
        fun uploadStudyTime(context: Context, type:String, page: Int, startTime: Int, endTime: Int, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit)
        fun uploadPageJson(context: Context, file: File, bookType:String, page: Int, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit)
    }
}
