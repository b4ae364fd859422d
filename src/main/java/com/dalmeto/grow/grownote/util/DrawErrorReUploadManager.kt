/*
 * Retries drawing uploads that failed earlier, working through the DrawUploadError rows loaded
 * from LitePal one at a time. For the current row, reUpload picks the next pending part (study
 * time, then page image, then stroke json), and each part goes out in one coroutine on the main
 * dispatcher. On success that part is cleared and checkUpload either sends the next part or
 * deletes the row. On failure the message is appended and saved, and the run moves on to the next
 * row. The index, running flag, current row and job are shared state on the singleton, and destory
 * cancels the running job and resets the index.
 */
package com.dalmeto.grow.grownote.util

import android.content.Context
import com.example.utilsmodule.bean.DrawUploadError
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService
import com.torvanor.blepensdk.util.LogUtil
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.litepal.LitePal

/**
 * Re-uploads drawing data (study time, page image, stroke json) whose upload failed earlier.
 */
class DrawErrorReUploadManager {
    companion object {
        val instance: DrawErrorReUploadManager
                by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    DrawErrorReUploadManager()
                }
        private const val TAG = "DrawErrorReUploadManager"
    }

    /**
     * Holds only the latest request, because request cancels the previous job before storing the
     * new one.
     */
    private var reUploadJob: Job? = null
    /**
     * Snapshot of all rows taken at start, so rows saved later are only seen by a start after the
     * run ends.
     */
    private lateinit var errorList: List<DrawUploadError>
    private var currentIndex = 0
    private var isRunning = false
    private lateinit var mContext: Context

    fun start(context: Context) {
        mContext = context
        // A repeated start during a run only swaps the context that later requests use.
        if (isRunning) {
            return
        }
        try {
            // Exceptions from loading, or from the steps of the first request that run before the
            // coroutine is launched, are printed and swallowed.
            errorList = LitePal.findAll(DrawUploadError::class.java)

            reUpload()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun reUpload() {
        // With 3 rows, currentIndex becomes 3 after the last row and 3 <= 3 ends the run,
        // resetting the index for the next start.
        if (errorList.isEmpty() || errorList.size <= currentIndex) {
            isRunning = false
            currentIndex = 0
            return
        }
        isRunning = true
        currentError = errorList[currentIndex]
        LogUtil.logE(TAG, "---------id = ${currentError.id}")
        // A row with nothing left to send is skipped without being deleted.
        if (currentError.startTime == 0L && currentError.endTime == 0L &&
            currentError.imgPath.isEmpty() && currentError.jsonPath.isEmpty()) {
            lastReUpload(null)
            return
        }
        // Both times must be positive, so a row with only one time set falls through to its image
        // or json.
        if (currentError.startTime > 0 && currentError.endTime > 0) {
            uploadStudyTime()
            return
        }
        if (currentError.imgPath.isNotEmpty()) {
            uploadImg()
            return
        }
        if (currentError.jsonPath.isNotEmpty()) {
            uploadJson()
            return
        }

        lastReUpload(null)
    }

    private lateinit var currentError: DrawUploadError

    /**
     * The failed row stays in the database with the new message appended, so a later start retries
     * it, while this run moves on.
     */
    private fun reUploadError(error: DrawUploadError, errorMsg: String) {
        error.errorMsg += "\n" + errorMsg
        error.update(error.id)
        lastReUpload(null)
    }

    /**
     * Passing null advances without deleting, and passing a row removes it from the database
     * first.
     */
    private fun lastReUpload(error: DrawUploadError?) {
        error?.delete()
        currentIndex++
        reUpload()
    }

    private fun uploadJson() {
        val jsonFile = File(currentError.jsonPath)
        val mctjRequestBody: RequestBody =
            RequestBody.create("application/msword".toMediaTypeOrNull(), jsonFile)
        val file = MultipartBody.Part.createFormData("file", jsonFile.name, mctjRequestBody)

        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["page"] = currentError.page
        paramsMap["accessToken"] = Utils.getToken(mContext) ?: ""
        request({
            NetworkService.getHeadApi(mContext).uploadBleWriteJson(paramsMap, file)
        }, {
            reUploadError(currentError, it.localizedMessage ?: it.toString())
        }, {
            currentError.jsonPath = ""
            jsonFile.delete()
            checkUpload(currentError)
        })
    }

    private fun uploadImg() {
        val list = mutableListOf<MultipartBody.Part>()
        val imgFile = File(currentError.imgPath)
        val imgRequestBody: RequestBody =
            RequestBody.create("application/msword".toMediaTypeOrNull(), imgFile)
        list.add(MultipartBody.Part.createFormData("image[0]", "${currentError.page}.png", imgRequestBody))

        request({
            NetworkService.getHeadApi(mContext)
                .uploadFile("goods", Utils.getToken(mContext) ?: "", "1", list)
        }, {
            reUploadError(currentError, it.localizedMessage ?: it.toString())
        }, {
            currentError.imgPath = ""
            // LitePal's update skips fields holding default values unless they are marked with
            // setToDefault, so this mark is what lets a later update clear the path.
            currentError.setToDefault("imgPath")
            imgFile.delete()
            checkUpload(currentError)
        })
    }

    private fun uploadStudyTime() {
        // An empty type is sent as "2". The times are kept in milliseconds and sent in seconds,
        // as the first upload sends them.
        if (currentError.type.isEmpty()) {
            currentError.type = "2"
        }
        request({
            NetworkService.getHeadApi(mContext)
                .uploadStudyTime(
                    currentError.page.toInt(),
                    currentError.type,
                    (currentError.startTime / 1000).toInt(),
                    (currentError.endTime / 1000).toInt()
                )
        }, {
            reUploadError(currentError, it.localizedMessage ?: it.toString())
        }, {
            currentError.startTime = 0
            currentError.endTime = 0
            currentError.setToDefault("startTime")
            currentError.setToDefault("endTime")
            checkUpload(currentError)
        })
    }

    /**
     * A row is finished when its study time is no longer fully set and both paths are empty. If an
     * image is still set after the time succeeds, reUpload sends it next for the same index.
     */
    private fun checkUpload(currentError: DrawUploadError?) {
        if (currentError == null ||
            (((currentError.startTime <= 0 || currentError.endTime <= 0) &&
                    currentError.imgPath.isEmpty() &&
                    currentError.jsonPath.isEmpty()))
        ) {
            lastReUpload(currentError)
        } else {
            reUpload()
        }
    }

    /**
     * Cancelling the job also stops its callbacks, which ends the chain of uploads. The loaded
     * list is kept.
     */
    fun destory() {
        reUploadJob?.cancel()
        isRunning = false
        currentIndex = 0
    }

    private fun <T> request(
        block: suspend CoroutineScope.() -> T,
        onError: (Throwable) -> Unit = {},
        onComplete: (T) -> Unit = {}
    ) {
        reUploadJob?.cancel()
        reUploadJob = GlobalScope.loadHttp(
            context = Dispatchers.Main,
            block = block,
            onError = onError,
            onComplete = onComplete
        )
    }

    private fun <T> CoroutineScope.loadHttp(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T,
        onError: (Throwable) -> Unit = {},
        onComplete: (T) -> Unit = {}
    ): Job {
        // CancellationException is rethrown so that cancelling is not reported as an upload error.
        // Because onComplete runs inside the try, an exception thrown by the success callback also
        // reaches onError.
        return launch(context) {
            try {
                onComplete(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            } finally {
                cancel()
            }
        }
    }
}
