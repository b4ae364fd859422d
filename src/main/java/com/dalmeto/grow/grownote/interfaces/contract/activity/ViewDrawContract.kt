/*
 * Defines the roles of the screen that views drawn pages. The Presenter loads note data, opens
 * editing, fetches details and shares to the works circle. The Model performs those requests with
 * callbacks, and the View receives the page list together with a starting position.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.UploadImage
import java.io.File

interface ViewDrawContract {
    interface View{
        /**
         * The position gives the entry in the mutable list that the adapter should show first.
         */
        fun initAdapter(list: MutableList<DrawAndUploadListBean.Arr>,position:Int)
    }
    interface Presenter{
        fun getNoteData()
        fun enterEdit()
        fun getDetail()
        fun shareToTheCircleOfWorks()
    }
    interface Model{
        fun getNoteData(type:String, page: Int, context: Context,onComplete: (List<PlayBack>) -> Unit,onError:(Throwable) ->Unit)
        /**
         * Unlike the other Model methods, this one takes no Context or callbacks, so it yields no
         * result through this contract.
         */
        fun gsonPlayBackList(data: String)
        /**
         * The file is uploaded against the job id and teacher user id, and the resulting
         * UploadImage list comes back through onComplete.
         */
        fun uploadJob( file: File, id:Int, teacher_user_id:Int, job_id:Int,context: Context,onComplete: (List<UploadImage>) -> Unit,onError:(Throwable) ->Unit)
        fun getDetail(context: Context, id:String,onComplete: (List<HistoricalComments>) -> Unit,onError:(Throwable) ->Unit)
        fun shareToTheCircleOfWorks(id:Int, context: Context, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit)
    }
}
