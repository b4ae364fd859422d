/*
 * Sends the drawing screen's network requests: it fetches a page background, uploads a drawn page
 * as an image, uploads handwriting data files with page details, and reports drawing time. Each
 * method builds its arguments and passes a single NetworkService.getHeadApi call to the inherited
 * request helper together with onError and onComplete, so results reach the caller only through
 * those callbacks. The three image uploads build the same one-part multipart list and differ only
 * in the API call and its leading string arguments.
 */
package com.dalmeto.grow.grownote.model.activity

import android.content.Context
import com.example.utilsmodule.bean.PageBackground
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DrawModel :NetWorkModel(),DrawContract.Model{
    override fun getBackground(context: Context, page: Int,bookType: String, onComplete: (PageBackground) -> Unit, onError: (Throwable) -> Unit) {
      // The page number is sent as a string, and the third argument is always "goods".
      request({NetworkService.getHeadApi(context).getPageBackground(page.toString(),bookType,"goods")},onError,onComplete)
    }

    override fun uploadPage(context: Context,file: File,name: String, startTime: String, endTime: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        var multipartBodys= mutableListOf<MultipartBody.Part>()
        // The loop runs once, for i = 0, so the list holds one part named "image[0]" whose
        // filename is name plus ".png", sent with the "application/msword" media type whatever the
        // file holds.
        for (i in 0 until 1) {
            multipartBodys.add(MultipartBody.Part.createFormData("image[$i]", "$name.png", RequestBody.create("application/msword".toMediaTypeOrNull(),file)))
        }
        // Sends "goods", an empty string and "1" before the start and end times, which stay
        // strings here.
        request({NetworkService.getHeadApi(context).uploadFile("goods","","1",startTime,endTime,multipartBodys)},onError,onComplete)
    }

    // 提交评语接口
    fun uploadCommentsPage(context: Context,file: File,name: String,onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        var multipartBodys= mutableListOf<MultipartBody.Part>()
        for (i in 0 until 1) {
            multipartBodys.add(MultipartBody.Part.createFormData("image[$i]", "$name.png", RequestBody.create("application/msword".toMediaTypeOrNull(),file)))
        }
        // Same part as uploadPage, but sent with "feedback" and no time range.
        request({NetworkService.getHeadApi(context).uploadFile("feedback","","1",multipartBodys)},onError,onComplete)
    }

    fun uploadSignInPage(context: Context,file: File,name: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        var multipartBodys= mutableListOf<MultipartBody.Part>()
        for (i in 0 until 1) {
            multipartBodys.add(MultipartBody.Part.createFormData("image[$i]", "$name.png", RequestBody.create("application/msword".toMediaTypeOrNull(),file)))
        }
        // Reads the shared GrowNoteApplication.currentDrawTag when called, so the tag sent is
        // whatever value it holds at that moment.
        request({NetworkService.getHeadApi(context).uploadSignIn("sign","",GrowNoteApplication.currentDrawTag.toString(),multipartBodys)},onError,onComplete)
    }

    override fun uploadPageJson(context: Context,file: File, bookType: String, page: Int,
                                onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        // This part is named "file" and keeps the file's own name, unlike the image uploads.
        val body = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("application/msword".toMediaTypeOrNull(),file))
        val request = HashMap<String, Any>()
        request["page"] = page
        request["type"] = bookType
        // When there is no token, an empty string is sent instead of leaving the key out.
        request["accessToken"] = Utils.getToken(context) ?: ""
        request({NetworkService.getHeadApi(context).uploadBleWriteJson(request,body)},onError,onComplete)
    }

    //提交评语页面笔迹数据
    fun uploadCommentsPageJson(context: Context, file: File, bookType: String, page: Int,pageId:String,
                               onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        val body = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("application/msword".toMediaTypeOrNull(),file))
        val request = HashMap<String, Any>()
        request["page"] = page
        request["type"] = bookType
        // The only difference from uploadPageJson is this extra page_id field.
        request["page_id"] = pageId
        request["accessToken"] = Utils.getToken(context) ?: ""
        request({NetworkService.getHeadApi(context).uploadBleWriteJson(request,body)},onError,onComplete)
    }

    //上传绘画时长
    override fun uploadStudyTime(context: Context, type:String,page: Int, startTime: Int, endTime: Int,
                                 onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
       // Start and end times are Ints here, while uploadPage takes them as strings.
       request({NetworkService.getHeadApi(context).uploadStudyTime(page,type,startTime,endTime)},onError,onComplete)
    }


}
