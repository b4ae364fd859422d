/*
 * Model for drawn-comment screens: each method wraps one head API call in the inherited request
 * helper and hands it the caller's onError and onComplete callbacks. The upload methods turn local
 * file paths into multipart parts, and uploadEditImg also reads several cached comment values from
 * ACache before the call. getJsonData is the only method here that keeps state: it refills
 * playBackList from the response before calling onComplete, so code reading that list should wait
 * for that callback.
 */
package com.dalmeto.grow.grownote.model.activity

import android.content.Context
import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawCommentsContract
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.util.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DrawCommentsModel : NetWorkModel(), DrawCommentsContract.Model {

    /**
     * Holds one inner list of pen write records per playback entry. Each successful getJsonData
     * clears and refills it, so earlier contents are lost.
     */
    val playBackList: MutableList<List<BleWriteInfo>> by lazy {
        mutableListOf<List<BleWriteInfo>>()
    }
    private val mGson: Gson by lazy {
        Gson()
    }

    override fun getDetail(context: Context,id: String, onComplete: (List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getCommentsDetail(id) }, onError){
            onComplete(it)
        }
    }

    override fun getTeacherDetail(context: Context, id: String, onComplete: (HistoricalComments) -> Unit, onError: (Throwable) -> Unit) {
        request({NetworkService.getHeadApi(context).getTeacherCommentsDetail(id)},onError, onComplete)
    }

    override fun getWorkDetail(context: Context,id: String, onComplete: (List<HistoricalComments>) -> Unit, onError: (Throwable) -> Unit) {
        request({NetworkService.getHeadApi(context).getWorksCommentsDetail(id) },onError,onComplete)
    }

    override fun shareToWorks(context: Context, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        request({NetworkService.getHeadApi(context).shareToTheCircleOfWorks(id)},onError, onComplete)
    }

    override fun uploadVoice(context: Context, path: String, id: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        val file = File(path)
        // The file is sent under the form field "file" with its on-disk name as the part's file
        // name.
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("application/msword".toMediaTypeOrNull(), file))
        val map = HashMap<String, Any>()
        // A missing token is sent as an empty string instead of being left out of the map.
        map["accessToken"] = Utils.getToken(context) ?: ""

        //请求
        request({ NetworkService.getHeadApi(context).uploadVoice(map,part) }, onError, onComplete)
    }

    /**
     * Loads the playback data of a page and parses each entry into [playBackList], in reverse order.
     */
    override fun getJsonData(context: Context, pageId: String, onComplete: (List<PlayBack>) -> Unit, onError: (Throwable) -> Unit) {
        request({
            LogUtil.logE("Model","-----------pageId = $pageId")
            NetworkService.getHeadApi(context).getCommentPlayBackData(0,pageId)
        }, onError){
            playBackList.clear()
            // Gson parses each item's data string into a List<BleWriteInfo>; the TypeToken keeps
            // the generic element type. A malformed data string throws inside this success block.
            it.forEach { item -> playBackList.add(mGson.fromJson<List<BleWriteInfo>>(item.data,object : TypeToken<List<BleWriteInfo>>() {}.type))}
            // Only playBackList is reversed: a response of entries A, B, C gives [C, B, A] here,
            // while onComplete still receives A, B, C.
            playBackList.reverse()
            onComplete(it)
        }
    }

    override fun uploadEditImg(context: Context, editPath: String, voicePath: String, voicePath2: String, bookId: Int, op_one: Int, op_two: Int, op_three: Int, op_four: Int, op_five: Int, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {

        val list =ArrayList<MultipartBody.Part>()
        val file = File(editPath)
        // The edited image is the only entry in list, sent as "image[0]" with a file name made
        // from the current epoch milliseconds plus ".png".
        val part = MultipartBody.Part.createFormData("image[0]", "${System.currentTimeMillis()}.png", RequestBody.create("application/msword".toMediaTypeOrNull(),file))
        list.add(part)


        // The four cached values are read before the request is started, and any that is absent
        // from ACache becomes an empty string.
        val img = ACache.get(context).getAsString("comments_img") ?: ""
        val jsonId = ACache.get(context).getAsString("comments_json") ?: ""
        val markId = ACache.get(context).getAsString("comments_mark") ?: ""
        val page = ACache.get(context).getAsString("comments_page") ?: ""
        request({
            // Unlike in uploadVoice, the token is read inside the request block, at the time the
            // request runs.
            val token = Utils.getToken(context) ?: ""
            NetworkService.getHeadApi(context).uploadEditImg(bookId, "goods", op_one, op_two, op_three, op_four, op_five, voicePath, voicePath2, img, jsonId, markId, page, token, list) }, onError, onComplete)

    }


}
