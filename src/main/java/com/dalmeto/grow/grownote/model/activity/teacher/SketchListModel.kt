/*
 * Fetches paged sketch or comment history from the head API and keeps the pages received so far in
 * historyList. getSketch picks the endpoint, passes that call to the inherited request helper with
 * onError, and updates the cache before calling back.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.HistoricalComments
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.SketchListContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class SketchListModel : NetWorkModel(),SketchListContract.Model {

    /** 历史记录缓存 */
    val historyList by lazy { mutableListOf<HistoricalComments>() }

    override fun getSketch(context: Context,id : Int,userId: Int,page: Int, onComplete: (histPtList: List<HistoricalComments>) -> Unit,onError: (Throwable) -> Unit) {
        setLoading(false)
        this.request({
            // For example, userId -1 with id 5 calls getCommentsHistory("5") with no page, userId
            // -1 with id -1 loads sketch history by page, and any other userId loads that user's
            // comments by page.
            if(userId == -1){
                if(id>-1){
                    NetworkService.getHeadApi(context).getCommentsHistory("${id}")
                }else{
                    NetworkService.getHeadApi(context).getSketchHistory("set", page)
                }
            }else{
                NetworkService.getHeadApi(context).getCommentsHistory("set", page,userId)
            }

        },onError,{ it: List<HistoricalComments> ->
            // 第一页时先清空缓存
            if (page == 1) {
                // This also runs on the single-id branch, where page is never sent but still
                // decides whether the cache resets.
                historyList.clear()
            }
            historyList.addAll(it)
            // The cache grows across pages, but onComplete gets only this response's list.
            onComplete(it)
        })

    }
}
