/*
 * Fetches one page of drawing entries for a book and folds them into drawAndUploadListBean, a list
 * of per-date groups kept across calls. Page 1 resets the groups, and later pages extend them,
 * continuing the last group when dates match. onComplete then receives the raw page.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadListContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.util.LogUtil

class DrawAndUploadListModel : NetWorkModel(), DrawAndUploadListContract.Model {
    /**
     * Groups stay in arrival order, and each holds at least one entry because it is created with
     * one.
     */
    var drawAndUploadListBean: MutableList<DrawAndUploadListBean> = ArrayList()
    override fun getDrawData(
        context: Context,
        type: String,
        now_page: Int,
        book_id: String,
        onComplete: (ArrayList<DrawAndUploadListBean.Arr>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getTheDrawingList(type, now_page, book_id) }, onError, {
            LogUtil.logE("fadsfasf-1",it.size.toString())
            LogUtil.logE("fadsfasf-2",it.toString())
            // Grouping runs before onComplete, so the caller sees drawAndUploadListBean already
            // updated for this page.
            loadList(now_page, it)
            onComplete(it)
        })
    }
    /**
     * 加载列表
     */
    private fun loadList(loadPage: Int, list: List<DrawAndUploadListBean.Arr>) {
        if (loadPage == 1) drawAndUploadListBean.clear() // 刷新时
        var tmpArr: DrawAndUploadListBean.Arr? = null
        // Seeds tmpArr with the last stored entry, so a page that starts on the same date joins
        // the existing group instead of opening a duplicate.
        if (drawAndUploadListBean.size > 0) tmpArr =
            drawAndUploadListBean[drawAndUploadListBean.size - 1].arr[drawAndUploadListBean[drawAndUploadListBean.size - 1].arr.size - 1]

        for (arr in list) {
            // Only consecutive equal dates merge: if the last group is dated A and the page brings
            // dates A, A, B, two entries join that group and a new group B opens.
            if (tmpArr == null || arr.date != tmpArr.date) {
                drawAndUploadListBean.add(DrawAndUploadListBean(arr.date, arrayListOf(arr)))
            } else if (arr.date == tmpArr.date) { // 每一天的数据叠加
                drawAndUploadListBean[drawAndUploadListBean.size - 1].arr.add(arr)
            }
            tmpArr = arr
        }
    }
}
