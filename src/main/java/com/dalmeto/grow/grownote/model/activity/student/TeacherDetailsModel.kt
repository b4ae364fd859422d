/*
 * Fetches a teacher's detail one page at a time through the inherited request helper and collects
 * each page's entries in reviewList. It also uploads one file as a multipart part tied to an id,
 * and results come back only through the callbacks.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.UploadImage
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherDetailsContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TeacherDetailsModel : NetWorkModel(), TeacherDetailsContract.Model {

    /**
     * Built on first access; holds the entries from all pages loaded since the last page-1 fetch.
     */
    val reviewList by lazy { mutableListOf<TeacherDetail.DetailList>() }

    override fun getDetail(context: Context, id: Int, page: Int, onComplete: (detail: TeacherDetail) -> Unit, onError: (t: Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getTeacherDetail(id, page) }, onError = onError) {
            // Page 1 clears the list first, so reloading after pages 1 and 2 of ten items each
            // leaves ten.
            if (page == 1) reviewList.clear()
            reviewList.addAll(it.list)
            onComplete(it)
        }
    }

    override fun uploadImage(file: File, id: Int, context: Context, onComplete: (image: List<UploadImage>) -> Unit, onError: (t: Throwable) -> Unit) {
        request({
            val parts = mutableListOf<MultipartBody.Part>()
            // The file goes out as the single form field image[0].
            parts.add(MultipartBody.Part.createFormData("image[0]", "hh.png",
                    RequestBody.create("application/msword".toMediaTypeOrNull(), file)))
            NetworkService.getHeadApi(context).uploadImage("up_photo", id, parts)
        }, onError = onError) {
            onComplete(it)
        }
    }

}
