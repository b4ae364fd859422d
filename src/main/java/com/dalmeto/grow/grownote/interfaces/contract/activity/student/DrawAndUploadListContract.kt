/*
 * Fetches one page of draw records by type and book_id. The argument-free Presenter call supplies
 * type, now_page and book_id itself, and results arrive as an ArrayList of
 * DrawAndUploadListBean.Arr.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.DrawAndUploadListBean

interface DrawAndUploadListContract {
    interface View{}
    interface Presenter{
        fun getDrawData()
    }
    interface Model{
        fun getDrawData(context: Context,type: String, now_page: Int,book_id:String,onComplete: (ArrayList<DrawAndUploadListBean.Arr>) -> Unit,onError: (Throwable) -> Unit)
    }
}
