/*
 * Defines the roles of a writing replay screen. The Presenter reads the page id source from an
 * Intent, asks the Model for PlayBack JSON, and drives playback, speed and progress. The View
 * draws the strokes and updates the play controls.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import com.example.utilsmodule.bean.PlayBack
import com.torvanor.blepensdk.bean.BleWriteInfo

interface WritingDemonstrationContract {
    interface View {
        fun loadImg(img: String, backImg: String)
        fun setProgressMax(max: Int)
        fun updateProgress(progress: Int)
        /**
         * Each inner list holds the BleWriteInfo points of one stroke or segment, and they are
         * replayed in the outer list's order.
         */
        fun playBack(list: List<List<BleWriteInfo>>)
        fun selectSpeed(index: Int)
        fun setPlayState(drawTop: Drawable)
    }

    interface Presenter {
        /**
         * The Intent is passed in so the Presenter can read the launch extras it needs before it
         * calls getJsonData.
         */
        fun getJson(intent: Intent)
        fun pause()
        fun start()
        fun playBack()
        fun release()
        fun updateTime()
        fun showSpeedSelectDialog()
        fun playClick()
    }


    interface Model {
        fun getJsonData(
            context: Context,
            pageId: String,
            onComplete: (List<PlayBack>) -> Unit,
            onError: (Throwable) -> Unit
        )
    }
}
