/*
 * Backs a teacher's homework screen: it loads classes, uploads one picture or a voice file, and
 * posts the homework. Each method builds a call on NetworkService.getHeadApi(context) and passes
 * it to the inherited request together with the caller's onError and onComplete. getClass and the
 * list it fills share state, so an index into the returned names also indexes classList.
 * releaseWork reads four ACache keys, so whatever stores them should run before it.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AssignWorkContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AssignWorkModel : NetWorkModel(), AssignWorkContract.Model {

    /**
     * Lazily created, kept for the model's lifetime, and only ever appended to.
     */
    val classList by lazy { mutableListOf<ClassBean>() }

    override fun getClass(context: Context, onComplete: (Array<String>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getClass() }, onError, { list ->
            classList.addAll(list)
            // Names come from the whole classList, including entries from earlier calls, so
            // position i in the array always matches classList[i].
            val roomNames = mutableListOf<String>()
            for (i in classList.indices) {
                roomNames.add(classList[i].room_name)
            }
            onComplete(roomNames.toTypedArray())
        })
    }

    override fun releaseWork(
        context: Context,
        id: String,
        content: String,
        time: Long,
        img: String,
        voiceUrl: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A missing cache key is sent as an empty string rather than failing the call.
        val commentsImg = ACache.get(context).getAsString("comments_img") ?: ""
        val commentsMark = ACache.get(context).getAsString("comments_mark") ?: ""
        val commentsPage = ACache.get(context).getAsString("comments_page") ?: ""
        val commentsJson = ACache.get(context).getAsString("comments_json") ?: ""
        request({
            NetworkService.getHeadApi(context).assignHomework(
                id,
                content,
                time,
                img,
                commentsImg,
                commentsMark,
                commentsPage,
                commentsJson,
                voiceUrl
            )
        }, onError, onComplete)
    }

    override fun uploadWorkPicture(context: Context,file:File, name: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        val files = ArrayList<MultipartBody.Part>()
        // Sends one part named image[0], with the file name built as name plus ".png" (for example
        // "cover" becomes "cover.png").
        files.add(MultipartBody.Part.createFormData("image[0]", "$name.png", RequestBody.create("application/msword".toMediaTypeOrNull(), file)))
        request({ NetworkService.getHeadApi(context).uploadFile("feedback", "", "1", files) }, onError, onComplete)
    }

    override fun uploadVoice(context: Context,path: String, id: String, onComplete: (List<UploadImage>) -> Unit, onError: (Throwable) -> Unit) {
        val audioFile = File(path)
        // Unlike the picture upload, the part is named file and keeps the file's own name.
        val body = MultipartBody.Part.createFormData("file", audioFile.name, RequestBody.create("application/msword".toMediaTypeOrNull(), audioFile))
        val maps = HashMap<String, Any>()
        // A missing token is sent as an empty accessToken value.
        val token = Utils.getToken(context) ?: ""
        maps["accessToken"] = token
        request({ NetworkService.getHeadApi(context).uploadVoice(maps, body) }, onError, onComplete)
    }
}
