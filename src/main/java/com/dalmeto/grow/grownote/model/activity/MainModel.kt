/*
 * Appends batches of pen write records as JSON to per-page files in the app's files directory, and
 * passes two server calls through the inherited request helper. The save path picks the file from
 * list[0].p and the comment page type, and keeps each File in a map so later batches reuse it.
 * Each save adds one Gson array followed by "@@", so a file holds several arrays split by that
 * marker. Any error during saving is only logged.
 */
package com.dalmeto.grow.grownote.model.activity

import android.content.Context
import com.google.gson.Gson
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.MainContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.bean.BBBBookInfo
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.util.BleUtils
import com.torvanor.blepensdk.util.LogUtil
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.HashMap

class MainModel : NetWorkModel(), MainContract.Model {

    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Keyed by the file name without ".json". It is created on the first save and lasts as long as
     * this model instance.
     */
    private var bleWriteJsonFileMap: HashMap<String, File>? = null

    /**
     * 将笔的数据保存到本地
     * @param list List<BleWriteInfo>?
     */
    override fun saveBleWriteDataToLocal(context: Context, list: List<BleWriteInfo>?) {
        // A null or empty list writes nothing.
        if (list != null && list.size > 0) {
            try {
                val outPath = context.filesDir.absolutePath + File.separator + "bleWriteJson"
                val folder2 = File(outPath)
                if (!folder2.exists()) {
                    folder2.mkdirs()
                }
                if (null == bleWriteJsonFileMap) {
                    bleWriteJsonFileMap = hashMapOf()
                }

                // Only the first record picks the file, and the whole list is written to it. For
                // example, p=5 with type "2" gives key "5_2" and file "5_2.json", while type "-1"
                // gives key "5" and file "5.json".
                val commentPageType = BleUtils.getCommentPageType(list[0])
                var file = bleWriteJsonFileMap?.get(if (commentPageType == "-1") (list[0].p.toString()) else (list[0].p.toString() + "_" + commentPageType))
                if (null == file) {
                    file = File(folder2,
                            if (commentPageType == "-1") (list[0].p.toString() + ".json") else (list[0].p.toString() + "_" + commentPageType + ".json"))
                    bleWriteJsonFileMap?.put(if (commentPageType == "-1") (list[0].p.toString()) else (list[0].p.toString() + "_" + commentPageType), file)
                }

                if (!file.exists()) {
                    file.createNewFile()
                }
                // Append mode keeps earlier batches, and the "@@" written below marks where each
                // batch ends.
                val fos = FileOutputStream(file, true)
                val writer: OutputStreamWriter
                writer = OutputStreamWriter(fos, StandardCharsets.UTF_8)
                val bw = BufferedWriter(writer)
                bw.write(mGson.toJson(list) + "@@")
                bw.flush()
                bw.close()

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.logE(TAG, "-----------error + ${e.message}")
            }
        }
    }

    override fun getAllPageSize(context: Context,
                                onComplete: (List<BBBBookInfo>) -> Unit,
                                onError: (Throwable) -> Unit) {
        // request takes the call first, then the error callback, then the success callback.
        request({ NetworkService.getHeadApi(context).getAllPage() }, onError, onComplete)
    }

    override fun addClass(context: Context,
                          id: String,
                          name: String,
                          onComplete: (List<Any>) -> Unit,
                          onError: (Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context)
                    .joinClass(id, name)
        }, onError, onComplete)
    }

    private val TAG = "MainModel"
}
