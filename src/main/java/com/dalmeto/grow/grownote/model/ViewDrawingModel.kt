/*
 * Wraps the drawing-view network calls, each built as a suspend lambda on the head API from
 * NetworkService and handed to the inherited request helper with its success and error callbacks.
 * It also holds playback data: getNoteData empties playBackList, and later gsonPlayBackList calls
 * append one parsed stroke list each.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.UploadImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.ViewDrawContract
import com.torvanor.blepensdk.bean.BleWriteInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ViewDrawingModel : NetWorkModel(), ViewDrawContract.Model {
    private val TAG = this.javaClass.simpleName

    val arrList: MutableList<DrawAndUploadListBean.Arr> by lazy { ArrayList<DrawAndUploadListBean.Arr>() }

    /**
     * Each entry is the stroke list from one gsonPlayBackList call, kept in call order.
     */
    val playBackList: MutableList<List<BleWriteInfo>> by lazy { ArrayList<List<BleWriteInfo>>() }

    private val mGson: Gson by lazy { Gson() }

    override fun getNoteData(type: String, page: Int, context: Context, onComplete: (List<PlayBack>) -> Unit, onError: (Throwable) -> Unit) {
        // Clearing happens before the request is issued, so the previous playback is gone even if
        // this request then fails.
        playBackList.clear()
        val callback: suspend CoroutineScope.() -> List<PlayBack> = {
            NetworkService.getHeadApi(context).getHandwritingData(type, page)
        }
        request(callback, onError, onComplete)
    }

    /**
     * The lambda yields a List<Any>, which reaches onComplete as a plain Any.
     */
    override fun shareToTheCircleOfWorks(id: Int, context: Context, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        val callback: suspend CoroutineScope.() -> List<Any> = {
            NetworkService.getHeadApi(context).shareToTheCircleOfWorks(id)
        }
        request(callback, onError, onComplete)
    }

    /**
     * The TypeToken keeps the List<BleWriteInfo> element type that erasure would otherwise drop,
     * and malformed JSON makes Gson throw to the caller.
     */
    override fun gsonPlayBackList(data: String) {
        playBackList
                .add(mGson
                        .fromJson<List<BleWriteInfo>>(data, object : TypeToken<List<BleWriteInfo>>() {}.type))
    }

    override fun getDetail(context: Context, id: String, onComplete: (List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit) {
        val historical: suspend CoroutineScope.() -> List<HistoricalComments> = {
            NetworkService.getHeadApi(context).getCommentsDetail(id)
        }
        request(historical, onError, onComplete)
    }

    override fun uploadJob(file: File, id: Int, teacher_user_id: Int, job_id: Int, context: Context, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        // Sends a single multipart part under the field "image[0]", with the file as its body,
        // together with the fixed "goods" value and the three ids.
        val callback: suspend CoroutineScope.() -> List<UploadImage> = {
            val parts = ArrayList<MultipartBody.Part>()
            parts.add(MultipartBody.Part.createFormData("image[0]", "hh.png", RequestBody.create("application/msword".toMediaTypeOrNull(), file)))
            NetworkService.getHeadApi(context).uploadJob("goods", id, teacher_user_id, job_id, parts)
        }
        request(callback, onError) { onComplete(it) }
    }
}
