/*
 * Model that submits user feedback as one multipart request. The parts are built inside the lambda
 * given to the inherited request helper, along with onError and a wrapped onComplete.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.ProductRecommendationsContract
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ProductRecommendationsModel : NetWorkModel(),ProductRecommendationsContract.Model{


    override fun submitFeedback(content: String, file: File, context: Context, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request({
            // The content as a form value and the picture itself as the file "img".
            val parts = mutableListOf(MultipartBody.Part.createFormData("content", content),
                    MultipartBody.Part.createFormData("img", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file)))
            // Both parts travel in one list, so the text and the picture go in a single request.
            NetworkService.getHeadApi(context).feedback(parts)
        }, onError, { onComplete(it) })
    }
}
