/*
 * Uploads one competition work file as a multipart request under the "match" type. It hands the
 * server's returned image list to onComplete, or any failure to onError.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.UploadImage
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.UploadCompetitionWorksContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class UploadCompetitionWorksModel : NetWorkModel(), UploadCompetitionWorksContract.Model {

    override fun uploadWork(file: File, context: Context, onComplete: (image: List<UploadImage>) -> Unit, onError: (t: Throwable) -> Unit) {
        request({
            val parts = mutableListOf<MultipartBody.Part>()
            // The whole file is sent as the single form field image[0] under a fixed file name,
            // whatever its real name is.
            parts.add(MultipartBody.Part.createFormData("image[0]", "hh.png",
                    RequestBody.create("application/msword".toMediaTypeOrNull(), file)))
            NetworkService.getHeadApi(context).uploadWork("match", parts)
        }, onError = onError) {
            onComplete(it)
        }
    }
}
