package com.dalmeto.grow.grownote.model

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.ProductRecommendationsContract
import java.io.File

class ProductRecommendationsModel : NetWorkModel(),ProductRecommendationsContract.Model{


    override fun submitFeedback(content: String, file: File, context: Context, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request({
            // Values are typed Any so the String content and the File share one map, under the
            // keys "content" and "img".
            val map = hashMapOf<String, Any>()
            map["content"] = content
            map["img"] = file
            NetworkService.getHeadApi1(context).feedback(map)
        }, onError, { onComplete(it) })
    }
}
