/*
 * Fetches job-detail data through the head API returned by NetworkService, routing each call
 * through the inherited request helper as call, error callback, then success callback. Two calls
 * also cache results in public lists before calling onComplete: playback JSON is parsed into
 * playBackList, and teacher review pages accumulate in reviewList.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.example.utilsmodule.bean.CheckSubmittedBean
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.WorkRequirementsBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JobDetailsContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.bean.BleWriteInfo

class JobDetailsModel : NetWorkModel(), JobDetailsContract.Model {

    val reviewList: MutableList<TeacherDetail.DetailList> by lazy { mutableListOf<TeacherDetail.DetailList>() }
    val playBackList: MutableList<List<BleWriteInfo>> by lazy { mutableListOf<List<BleWriteInfo>>() }
    private val mGson: Gson by lazy { Gson() }

    override fun getJsonData(context: Context, pageId: String, onComplete: (List<PlayBack>) -> Unit, onError: (Throwable) -> Unit) {
        request(
                { NetworkService.getHeadApi(context).getCommentPlayBackData(0, pageId) },
                onError,
                {
                    playBackList.clear()
                    // Each PlayBack's data string is parsed as a JSON array, and the TypeToken
                    // keeps the List element type that erasure would otherwise lose.
                    it.forEach { playBackList.add(mGson.fromJson(it.data, object : TypeToken<List<BleWriteInfo>>() {}.type)) }
                    // The cache ends up in reverse of the order passed to onComplete, so for a
                    // response [a, b, c] playBackList holds parsed c, b, a.
                    playBackList.reverse()
                    onComplete(it)
                })
    }

    override fun joinClass(context: Context, job_id: Int, onComplete: (WorkRequirementsBean) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).workRequirements(job_id) }, onError, onComplete)
    }

    override fun getDetail(context: Context, id: Int, page: Int, onComplete: (TeacherDetail) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getTeacherDetail(id, page) }, onError, {
            // Page 1 starts a fresh list and later pages append, so fetching page 2 without page 1
            // adds to stale entries.
            if (page == 1) reviewList.clear()
            reviewList.addAll(it.list)
            onComplete(it)
        })
    }

    override fun getCheckSubmitted(context: Context, id: Int, onComplete: (CheckSubmittedBean) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).checkSubmitted(id) }, onError, { onComplete(it) })
    }
}
