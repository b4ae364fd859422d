/*
 * Lays out roles for a paged list of HistoricalComments fetched by id, userId and page. Item
 * clicks and voice playback are addressed by position.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.HistoricalComments

/**
 * @FileName SketchListContract.kt
 */
interface SketchListContract {

    interface Model {
        fun getSketch(context: Context, id: Int, userId: Int, page: Int, onComplete: (list: List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {
        fun updateSketchList(list: List<HistoricalComments>)

        fun refreshLoad()

        fun setNoMore()
    }


    interface Presenter {
        fun onItemClick(id: Int, position: Int)

        /**
         * The model's getSketch also needs a page, which this method does not take, so the
         * presenter must supply it.
         */
        fun getSketch(id: Int, userId: Int)

        fun playSketchVoice(position: Int)
    }
}
