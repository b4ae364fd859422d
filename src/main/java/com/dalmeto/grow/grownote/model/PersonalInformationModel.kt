/*
 * Model that sends profile requests for the personal-information contract. Each method fetches the
 * API object from NetworkService.getHeadApi with the caller's Context. It builds that API call
 * inside a lambda and passes the lambda, with onError and a completion callback, to the inherited
 * request helper. Only uploadAvatar does work before the call: it wraps the file in a multipart
 * list and tags the upload "user_headimg".
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.UploadImage
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.PersonalInformationContract
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalInformationModel : NetWorkModel(),PersonalInformationContract.Model{


    override fun uploadAvatar(file: File, context: Context, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        request({
            val list = mutableListOf<MultipartBody.Part>()
            // The single part goes under the indexed field name "image[0]" with a fixed file name,
            // whatever the local file is called.
            val part = MultipartBody.Part.createFormData("image[0]", "hh.png", RequestBody.create("application/msword".toMediaTypeOrNull(), file))
            list.add(part)
            NetworkService.getHeadApi(context).uploadAvatar("user_headimg", list)
        }, onError, { onComplete(it) })
    }

    override fun changeUsername(name: String, grade: Int,school:String,context: Context,onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).changeUsername(name,grade, school) }, onError, onComplete)
    }

    /**
     * The WeChat code goes unchanged to wechatBindingMobilePhone, and its result list is handed to
     * onComplete.
     */
    override fun logInToWX(context: Context, code: String, onComplete: (MutableList<Any>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).wechatBindingMobilePhone(code)}, onError, onComplete)
    }
}
