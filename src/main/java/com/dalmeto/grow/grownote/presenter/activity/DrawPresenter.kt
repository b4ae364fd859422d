/*
 * Presenter for the pen-writing screen. It takes callbacks from the pen SDK (page change, layout,
 * voice check) and from the colour and size pop-windows, passes them to DrawActivity through
 * getMView().get(), and runs uploads through DrawModel. A page save starts three uploads: the page
 * image, the study time and the page JSON. Each one reports to checkFinishUpload, which records
 * failures as DrawUploadError rows and, on a finishing save, closes the activity once all three
 * have answered or a timeout job fires. Comment and sign-in boxes are cropped from the view bitmap
 * and uploaded. The class also records and plays audio and shows floating overlays. onPageChange
 * sets backPath, historyPath and isBack, which the overlays and page uploads read later.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.util.HtmlService
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.DrawUploadError
import com.example.utilsmodule.bean.event.ReleaseRecord
import com.example.utilsmodule.bean.event.WriteControlVideoEvent
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawContract
import com.dalmeto.grow.grownote.interfaces.listener.WriteColorSelectListener
import com.dalmeto.grow.grownote.interfaces.listener.WriteSizeSelectListener
import com.dalmeto.grow.grownote.model.activity.DrawModel
import com.dalmeto.grow.grownote.ui.activity.DrawActivity
import com.dalmeto.grow.grownote.ui.popwindow.WriteColorPopwindow
import com.dalmeto.grow.grownote.ui.popwindow.WriteSizePopwindow
import com.dalmeto.grow.grownote.ui.widget.SuspensionBleWriteView
import com.dalmeto.grow.grownote.ui.widget.SuspensionImageView
import com.dalmeto.grow.grownote.util.RecorderUtils
import com.dalmeto.grow.grownote.util.ToastUtils
import com.torvanor.blepensdk.listener.OnVoiceCheckListener
import com.torvanor.blepensdk.listener.OnWriteLayoutListener
import com.torvanor.blepensdk.listener.OnWritePageChangeListener
import com.torvanor.blepensdk.util.LogUtil
import java.io.File
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the SDK's page, layout and voice listener and as the selection listener for both
 * pop-windows, so the SDK and the pop-windows call back into this object directly.
 */
class DrawPresenter(v: DrawActivity) :
        BasePresenter<DrawActivity>(v), DrawContract.Presenter, OnWritePageChangeListener,
        OnWriteLayoutListener, OnVoiceCheckListener, WriteColorSelectListener, WriteSizeSelectListener {
    override fun onPageChange(oldPage: Int, newPage: Int, bookType: String) {
        LogUtil.logE(TAG, "----------------bookType = $bookType")
        // -1 as oldPage means no earlier page, so the view is only told about real changes. The
        // old page is saved first, with its own start time and background state.
        if (oldPage != -1) {
            getMView().get()?.onPageChange(oldPage, newPage)
        }
        if (newPage != -1) {
            // Start time of this page, sent later with the page image upload in saveCurrentPage.
            pageStartTime = Utils.getTime()
            getMView().get()?.setWriteAll(true)
            // Stays false until the background callback arrives; saveCurrentPage reports "2" when
            // it is true and "1" otherwise.
            isBack = false
            // The failure lambda is empty. On failure isBack stays false, and backPath and
            // historyPath keep the previous page's values.
            mModel.getBackground(getMView().get()!!, newPage, bookType, { page ->
                backPath = page.back_url
                historyPath = page.url
                isBack = true
                getMView().get()?.updateBackground(page)
                // A hidden overlay is not updated here; show() takes backPath and historyPath when
                // it opens.
                if (suspensionBleWriteView.isShow)
                    suspensionBleWriteView.changePage(backPath, historyPath)
            }, { })

        }
    }

    override fun onLayout(width: Int, height: Int) {
        getMView().get()?.updateBackImageSize(width, height)
    }

    /**
     * Routes the string the SDK reports. Strings containing "{signIn:" go to saveSignIn through a
     * delayed job. "play", "pause" and "replay" become control states 0, 1 and 2 on the event bus.
     * Strings containing both brackets are comment boxes. Anything else is taken as an audio file
     * name.
     */
    override fun check(assetsPath: String?) {
        LogUtil.logE(TAG, "------------check = $assetsPath")
        if (assetsPath != null && assetsPath.contains("{signIn:")){
            getMView().get()?.addJob(500) {
                getMView().get()?.saveSignIn(assetsPath)
            }
            return
        }
        if ("play" == assetsPath || "pause" == assetsPath || "replay" == assetsPath) {
            // The same lazily built event object is changed and posted each time, so its state is
            // whatever the last call set.
            videoControlVideoEvent.controlState = when (assetsPath) {
                "play" -> 0
                "pause" -> 1
                else -> 2
            }
            getMView().get()?.postEventBus(videoControlVideoEvent)
        } else if (assetsPath != null && assetsPath.contains("[") && assetsPath.contains("]")) {
            getMView().get()?.saveComments(assetsPath)
        } else {
            try {
                // The player is built once with its listeners. Later calls stop and reset it so
                // that setDataSource is allowed again; prepareAsync then starts playback in the
                // prepared listener.
                if (voicePlayer == null) {
                    voicePlayer = MediaPlayer()
                    voicePlayer?.setOnPreparedListener { mp -> mp.start() }
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    voicePlayer?.setOnErrorListener { _, _, _ ->
                        LogUtil.logE(TAG, "-----------error")
                        true
                    }
                } else {
                    voicePlayer?.stop()
                    voicePlayer?.reset()
                }
                voicePlayer?.setDataSource(HtmlService.url("http://media.example/music/$assetsPath"))
                voicePlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.logE(TAG, "-----------error = ${e.message}")
            }
        }
    }

    /**
     * True once the current page's background has loaded.
     */
    private var isBack = false

    /**
     * Background and history URLs of the current page, set by onPageChange and handed to the
     * writing overlay.
     */
    private var backPath = ""
    private var historyPath = ""
    /**
     * Text times from Utils.getTime. pageStartTime is set on page change and pageEndTime at save;
     * both go with the page image upload.
     */
    private var pageStartTime = ""
    private var pageEndTime = ""

    /**
     * coordinate is a JSON array [x1, y1, x2, y2] in page units. In three page ranges the box's
     * corner, compared by its exact string form, picks a mark; other pages get an empty mark. For
     * example, on page 17100 with [13.04, 64.09, …] the mark is "3". The box is then cut from the
     * view bitmap and uploaded, and for draw tags 1 and 2 the matching JSON file is uploaded after
     * a delay.
     */
    override fun saveComments(coordinate: String, view: View, zoomX: Float, zoomY: Float, bookType: String, page: Int) {
        val jsonArray = JSONArray(coordinate)
        var mark = ""
        // Values are compared as text, so a number must appear in the same written form as the
        // literal to match.
        if (page in 16839..16898) {
            mark = when {
                jsonArray.get(1).toString() == "22.52" -> "1"
                jsonArray.get(1).toString() == "64" -> "2"
                jsonArray.get(1).toString() == "105.49" -> "3"
                jsonArray.get(1).toString() == "146.97" -> "4"
                else -> ""
            }
        } else if (page in 16899..16906) {
            mark = when {
                jsonArray.get(1).toString() == "24.72" -> "1"
                jsonArray.get(1).toString() == "144.36" -> "2"
                else -> ""
            }
        } else if (page in 17091..17158) {
            mark = when {
                jsonArray.get(0).toString() == "13.04" && jsonArray.get(1).toString() == "22.52" -> "1"
                jsonArray.get(0).toString() == "83.99" && jsonArray.get(1).toString() == "22.52" -> "2"
                jsonArray.get(0).toString() == "13.04" && jsonArray.get(1).toString() == "64.09" -> "3"
                jsonArray.get(0).toString() == "83.99" && jsonArray.get(1).toString() == "64.09" -> "4"
                jsonArray.get(0).toString() == "13.04" && jsonArray.get(1).toString() == "105.75" -> "5"
                jsonArray.get(0).toString() == "83.99" && jsonArray.get(1).toString() == "105.75" -> "6"
                jsonArray.get(0).toString() == "13.04" && jsonArray.get(1).toString() == "146.98" -> "7"
                jsonArray.get(0).toString() == "83.99" && jsonArray.get(1).toString() == "146.98" -> "8"
                else -> ""
            }
        }

        // Mark and page are stored in ACache before any upload starts.
        ACache.get(getMView().get()!!).put("comments_mark", mark)
        ACache.get(getMView().get()!!).put("comments_page", "$page")
        var bitmap = BitmapUtil.viewConversionBitmap(view, false)
        if (bitmap.width > 0 && bitmap.height > 0) {
            // Crop: x = x1·zoomX, y = y1·zoomY, width = (x2−x1)·zoomX, height = (y2−y1)·zoomY.
            // Example: [10, 20, 50, 60] at zoom 2 gives x 20, y 40, width 80, height 80. The
            // region must have a positive size and lie inside the bitmap, or Bitmap.createBitmap
            // throws.
            bitmap = Bitmap.createBitmap(bitmap,
                    (jsonArray.get(0).toString().toFloat() * zoomX).toInt(),
                    (jsonArray.get(1).toString().toFloat() * zoomY).toInt(),
                    ((jsonArray.get(2).toString().toFloat() - jsonArray.get(0).toString().toFloat()) * zoomX).toInt(),
                    ((jsonArray.get(3).toString().toFloat() - jsonArray.get(1).toString().toFloat()) * zoomY).toInt())
            val uploadFile = BitmapUtil.saveBitmap(bitmap, "${getMView()?.get()?.filesDir?.absolutePath}${File.separator}writeThumbnail")
            if (uploadFile.exists()) {
                if (Utils.isNetworkAvailable(getMView()?.get()!!))
                    // The remote name is bookType and page joined by "_". On success the first
                    // result's URL is cached, the local file is deleted, and one of the two steps
                    // counted by checkUploadComments is recorded.
                    mModel.uploadCommentsPage(getMView().get()!!, uploadFile, "${bookType}_$page", {

                        ACache.get(getMView().get()!!).put("comments_img", it[0].url)
                        uploadFile.delete()
                        checkUploadComments()
                    }, {
                        LogUtil.logE(TAG, "---------------------page-error = ${it.localizedMessage}")
                        showLongToast(it.localizedMessage)
                    })
                else
                    showLongToast("请检查网络之后重新提交")
                // The upload above runs asynchronously, so this branch starts without waiting for
                // it.
                when {
                    GrowNoteApplication.currentDrawTag == 1 || GrowNoteApplication.currentDrawTag == 2 -> {
                        // A recording still under way is stopped here. recordVoice then goes to
                        // recordFinish, so the voice path is cached before the delayed JSON upload
                        // runs.
                        if (recordUtil.isIsPrepared)
                            recordVoice()
                        //提交评论
                        getMView().get()?.addJob(1000) {
                            // The file name combines page and mark, for example "16840_2.json"; a page without marks is "4747.json".
                            val jsonFile = File("${getMView().get()?.filesDir?.absolutePath}${File.separator}bleWriteJson${File.separator}$page" + (if (mark == "") ".json" else "_$mark.json"))
                            if (Utils.isNetworkAvailable(getMView().get()!!)) {
                                if (jsonFile.exists()) {
                                    val tag = System.currentTimeMillis().toString()
                                    // One timestamp tag is given both to the upload and to its
                                    // success handler. On failure the second step is still
                                    // counted, so the activity can close even when this upload
                                    // failed.
                                    mModel.uploadCommentsPageJson(getMView().get()!!, jsonFile, bookType, 0, tag, DrawPresenterSaveCommentsSuccess(this, tag, jsonFile), {
                                        ToastUtils.showFinishToast(getMView().get()!!, "林老师还在休息，明天再来吧")
                                        checkUploadComments()
                                        LogUtil.logE(TAG, "---------------------json-error = ${it.localizedMessage}")
                                    })
                                }
                            } else {
                                showLongToast("请检查网络之后重新提交")
                            }
                        }
                    }
                    (GrowNoteApplication.currentDrawTag == 2) -> {
                        //删除本页json文件
                        val jsonFile = File("${getMView()?.get()?.filesDir?.absolutePath}${File.separator}bleWriteJson${File.separator}$page.json")
                        if (jsonFile.exists())
                            jsonFile.delete()
                        LogUtil.logE(TAG, "-2----------------------jsonFile--${jsonFile.exists()}")
                    }
                }
            }
        } else {
            getMView().get()?.showToast("请重新提交")
        }
    }

    /**
     * signIn is a JSON object whose "signIn" array holds the box as [x1, y1, x2, y2]. It is
     * cropped with the same formula as saveComments. On success only the local image is deleted;
     * nothing is counted and the activity is not closed.
     */
    override fun saveSignIn(signIn: String, view: View, zoomX: Float, zoomY: Float, bookType: String, page: Int) {
        val jsonArray = JSONObject(signIn).getJSONArray("signIn")
        var bitmap = BitmapUtil.viewConversionBitmap(view, false)
        if (bitmap.width > 0 && bitmap.height > 0) {
            bitmap = Bitmap.createBitmap(bitmap,
                    (jsonArray.get(0).toString().toFloat() * zoomX).toInt(),
                    (jsonArray.get(1).toString().toFloat() * zoomY).toInt(),
                    ((jsonArray.get(2).toString().toFloat() - jsonArray.get(0).toString().toFloat()) * zoomX).toInt(),
                    ((jsonArray.get(3).toString().toFloat() - jsonArray.get(1).toString().toFloat()) * zoomY).toInt())
            val uploadFile = BitmapUtil.saveBitmap(bitmap, "${getMView()?.get()?.filesDir?.absolutePath}${File.separator}writeThumbnail")
            if (uploadFile.exists()) {
                if (Utils.isNetworkAvailable(getMView()?.get()!!))
                    mModel.uploadSignInPage(getMView().get()!!, uploadFile, "${bookType}_$page", {
                        uploadFile.delete()
                    }, {
                        LogUtil.logE(TAG, "---------------------page-error = ${it.localizedMessage}")
                        showLongToast(it.localizedMessage)
                    })
                else
                    showLongToast("请检查网络之后重新提交")
                //删除本页json文件
                val jsonFile = File("${getMView()?.get()?.filesDir?.absolutePath}${File.separator}bleWriteJson${File.separator}$page.json")
                if (jsonFile.exists())
                    jsonFile.delete()
            }
        } else {
            getMView().get()?.showToast("请重新提交")
        }
    }

    private var commentsUploadIndex = 0
    /**
     * Counts the two comment steps, the image upload and the JSON attempt. The counter is never
     * reset, so the second call and every later one show the toast and finish. Example: image
     * success gives 1; a JSON failure then gives 2 and the activity finishes.
     */
    fun checkUploadComments() {
        commentsUploadIndex++
        if (commentsUploadIndex >= 2) {
            ToastUtils.showFinishToast(getMView().get()!!, "书写示范上传成功")
            getMView().get()?.finish()
        }
    }

    /**
     * Shared player for check(); released and cleared in detachView.
     */
    private var voicePlayer: MediaPlayer? = null
    override fun saveCurrentPage(view: View, page: Int, bookType: String, pageWidth: Float, pageHeight: Float, isFinish: Boolean) {
        // Each upload reports back through checkFinishUpload with a state code: 1 is study time, 2
        // is the page image and 3 is the page JSON. The code is negated on success and positive on
        // failure.
        // A finishing save under way (提交, then the disconnect it causes) is not made twice.
        if (isFinish && startFinishUpload) return
        // && binds tighter than ||, so this reads (tag 0 and page outside 16839..16906 and outside
        // 17091..17158) or (tag 4 and page in 7239..7306 or 4747..4814). Any other case uploads
        // nothing and only finishes the activity when isFinish is set.
        if ((page > 16906 || page < 16839) && (page < 17091 || page > 17158) && GrowNoteApplication.currentDrawTag == 0 || (page >= 7239 && page <= 7306 || page >= 4747 && page <= 4814) && GrowNoteApplication.currentDrawTag == 4) {
            pageEndTime = Utils.getTime()
            // The whole view is captured with no crop.
            val bitmap = BitmapUtil.viewConversionBitmap(view, false)
            val uploadFile = BitmapUtil.saveBitmap(bitmap, "${getMView()?.get()?.filesDir?.absolutePath}${File.separator}writeThumbnail")
            if (uploadFile.exists()) {
                if (Utils.isNetworkAvailable(getMView()?.get()!!))
                    mModel.uploadPage(getMView().get()!!, uploadFile, "${bookType}_$page", pageStartTime, pageEndTime, {
                        checkFinishUpload(-2, "", "", "", "", "", "", "", "", 0, 0)
                        uploadFile.delete()
                    }, {
                        // The failure record keeps the image path, background flag and page size
                        // so the saved error row describes the image fully.
                        checkFinishUpload(2, uploadFile.absolutePath, if (isBack) "2" else "1", "", it.message.toString(), "$pageWidth", "$pageHeight", bookType, page.toString(), 0, 0)
                    })
                else
                    checkFinishUpload(2, uploadFile.absolutePath, if (isBack) "2" else "1", "", "网络异常", "$pageWidth", "$pageHeight", bookType, page.toString(), 0, 0)
            }
            // A zero startTime means init() has not run; one second before now is used instead.
            endTime = System.currentTimeMillis()
            if (startTime == 0L)
                startTime = System.currentTimeMillis() - 1000
            // The callbacks report this save's times: startTime moves on to the next page below.
            val start = startTime
            val end = endTime
            if (Utils.isNetworkAvailable(getMView()?.get()!!))
                // Times are sent in whole seconds. Example: start 5000 ms and end 65000 ms are
                // sent as 5 and 65.
                mModel.uploadStudyTime(getMView().get()!!, bookType, page, (start / 1000).toInt(), (end / 1000).toInt(), {
                    checkFinishUpload(-1, "", "", "", "", "", "", "", "$page", start, end)
                }, { checkFinishUpload(1, "", "", "", it.localizedMessage.toString(), "", "", "", "$page", start, end) })
            else
                checkFinishUpload(1, "", "", "", "网络异常", "", "", "", "$page", startTime, endTime)
            // The JSON name is just the page number. If the network is up but the file is missing,
            // nothing is reported for state 3, so finishUploadCheck[2] stays null and a finishing
            // save ends only through the timeout job.
            val jsonFile = File("${getMView()?.get()?.filesDir?.absolutePath}${File.separator}bleWriteJson${File.separator}$page.json")
            if (Utils.isNetworkAvailable(getMView()?.get()!!)) {
                if (jsonFile.exists())
                    mModel.uploadPageJson(getMView().get()!!, jsonFile, bookType, page, {
                        checkFinishUpload(-3, "", "", "", "", "", "", "", "", 0, 0)
                        jsonFile.delete()
                    }, {
                        checkFinishUpload(3, "", "", jsonFile.absolutePath, it.localizedMessage.toString(), "", "", "", page.toString(), 0, 0)
                    })
            } else {
                checkFinishUpload(3, "", "", jsonFile.absolutePath, "网络异常", "", "", "", page.toString(), 0, 0)
            }
            // The flag is set after the calls above. A result reported synchronously before this
            // point, such as the no-network case, is handled as a standalone error and is not
            // tracked in finishUploadCheck.
            if (isFinish) {
                startFinishUpload = true
                // Timeout job: state 0 fills in every part that has not yet answered, saves the
                // record and finishes the activity.
                getMView()?.get()?.addJob(60000) {
                    checkFinishUpload(0, uploadFile.absolutePath, if (isBack) "2" else "1", jsonFile.absolutePath, "",
                            "$pageWidth", "$pageHeight", bookType, page.toString(), start, end)
                }
                suspensionBleWriteView.showLoad()
            }
            // The next page's study time is counted from here.
            startTime = System.currentTimeMillis()
        } else {
            if (isFinish) {
                getMView().get()?.finish()
            }
        }
    }

    /**
     * True from the start of a finishing save. It makes checkFinishUpload track results in
     * finishUploadCheck and blocks a second finishing save.
     */
    private var startFinishUpload = false

    /**
     * Millisecond times for the study-time upload; init() sets the first start.
     */
    private var startTime = 0L
    private var endTime = 0L
    override fun init() {
        startTime = System.currentTimeMillis()
    }

    private val mModel by lazy {
        DrawModel()
    }
    val TAG = "DrawPresenter"
    /**
     * Single error record shared by all parts of a finishing save; standalone failures use their
     * own new instances.
     */
    private val drawUploadError by lazy { DrawUploadError() }

    private val videoControlVideoEvent by lazy {
        WriteControlVideoEvent(0)
    }

    /**
     * Created on first use, with the screen width taken at that moment.
     */
    private val mWriteColorPopwindow by lazy { WriteColorPopwindow(getMView().get()!!, this, Utils.getScreenWidth(getMView().get()!!)) }

    private val mWriteSizePopwindow by lazy { WriteSizePopwindow(getMView().get()!!, this, 2) }

    /**
     * Index 0 is study time, 1 is the page image and 2 is the page JSON. null means no answer yet,
     * 1 means success and -1 means failure. The array is written only while startFinishUpload is
     * true.
     */
    private val finishUploadCheck = arrayOf<Int?>(null, null, null)

    /**
     * State 0 is the finishing timeout; negative states are successes and positive ones failures
     * of the part numbered by their absolute value. During a finishing save the results gather in
     * finishUploadCheck and the shared record. Otherwise each failure is saved at once as its own
     * record.
     */
    override fun checkFinishUpload(uploadState: Int, imgPath: String, isBack: String, jsonPath: String, errorMsg: String, width: String, height: String, type: String, page: String, startTime: Long, endTime: Long) {
        // Only parts still null take their data from the timeout call; parts that already reported
        // keep what they set.
        if (uploadState == 0 && startFinishUpload) {
            if (finishUploadCheck[0] == null) {
                drawUploadError.startTime = startTime
                drawUploadError.endTime = endTime
                drawUploadError.page = page
                drawUploadError.type = type
            }
            if (finishUploadCheck[1] == null) {
                drawUploadError.imgPath = imgPath
                drawUploadError.width = width
                drawUploadError.height = height
                drawUploadError.page = page
                drawUploadError.type = type
                drawUploadError.isBack = isBack
            }
            if (finishUploadCheck[2] == null) {
                drawUploadError.jsonPath = jsonPath
            }
            // This replaces any messages appended by earlier failures.
            drawUploadError.errorMsg = "网络状态差,超时"
            drawUploadError.errorCode = "0"
            drawUploadError.createTime = System.currentTimeMillis()
            drawUploadError.save()
            getMView().get()?.addJob(1500) {
                getMView().get()?.finish()
            }
            return
        }
        // The index is −state−1; for example −2 marks index 1, the image.
        if (uploadState < 0) {
            if (startFinishUpload) {
                finishUploadCheck[-uploadState - 1] = 1
                // All three successes close the activity and save no record.
                if (finishUploadCheck[0] == 1 && finishUploadCheck[1] == 1 && finishUploadCheck[2] == 1)
                    getMView().get()?.addJob(1500) {
                        getMView().get()?.finish()
                    }
            }
        } else {
            if (startFinishUpload) {
                finishUploadCheck[uploadState - 1] = -1
                var errText = errorMsg
                // A message containing that address is shown as a generic connection failure
                // instead.
                if (errorMsg.contains("http://api.example"))
                    errText = "网络连接失败"
                if (finishUploadCheck[0] == -1 && uploadState == 1) {
                    drawUploadError.startTime = startTime
                    drawUploadError.endTime = endTime
                    drawUploadError.page = page
                    drawUploadError.type = type
                    // Failure messages are appended one per line onto the shared record's
                    // errorMsg.
                    drawUploadError.errorMsg += ("\n" + errText)
                }
                if (finishUploadCheck[1] == -1 && uploadState == 2) {
                    LogUtil.logE(TAG, "------------error_img--$imgPath")
                    drawUploadError.imgPath = imgPath
                    drawUploadError.width = width
                    drawUploadError.height = height
                    drawUploadError.page = page
                    drawUploadError.type = type
                    drawUploadError.isBack = isBack
                    drawUploadError.errorMsg += ("\n" + errText)
                }
                if (finishUploadCheck[2] == -1 && uploadState == 3) {
                    drawUploadError.jsonPath = jsonPath
                    drawUploadError.page = page
                    drawUploadError.errorMsg += ("\n" + errText)
                }
            } else {
                // Not finishing: a fresh record is saved per failure, with the state number as its
                // code, for example "2" for the image.
                val drawUploadError = DrawUploadError()
                if (uploadState == 1) {
                    drawUploadError.startTime = startTime
                    drawUploadError.endTime = endTime
                    drawUploadError.page = page
                    drawUploadError.type = type
                }
                if (uploadState == 2) {
                    drawUploadError.imgPath = imgPath
                    drawUploadError.width = width
                    drawUploadError.height = height
                    drawUploadError.page = page
                    drawUploadError.type = type
                    drawUploadError.isBack = isBack
                }
                if (uploadState == 3) {
                    drawUploadError.jsonPath = jsonPath
                    drawUploadError.page = page
                }
                drawUploadError.errorMsg = errorMsg
                drawUploadError.errorCode = "${abs(uploadState)}"
                drawUploadError.createTime = System.currentTimeMillis()
                drawUploadError.save()
            }
        }
        // Once all three parts have answered and at least one failed, the failed part numbers are
        // joined with "_"; for example failures at indices 0 and 2 give "1_3".
        if (finishUploadCheck[0] != null && finishUploadCheck[1] != null && finishUploadCheck[2] != null && (finishUploadCheck[0] == -1 || finishUploadCheck[1] == -1 || finishUploadCheck[2] == -1)) {
            var errCode = ""
            finishUploadCheck.forEachIndexed { index, value ->
                if (value == -1)
                    errCode += "${index + 1}_"
            }
            // Drops the trailing "_"; at least one -1 guarantees the string is not empty.
            errCode = errCode.substring(0, errCode.length - 1)
            drawUploadError.errorCode = errCode
            drawUploadError.createTime = System.currentTimeMillis()
            drawUploadError.save()
            getMView().get()?.addJob(1500) {
                getMView().get()?.finish()
            }
        }
    }

    override fun showSelectColorPopWindow(view: View) {
        mWriteColorPopwindow.show(view)
    }

    override fun showSelectSizePopWindow(view: View) {
        mWriteSizePopwindow.show(view)
    }

    override fun showLongToast(text: String) {
        // The toast runs through the view's addJob, since upload callbacks call this method.
        getMView().get()?.addJob { Toast.makeText(getMView().get()!!, text, Toast.LENGTH_LONG).show() }
    }

    val recordUtil: RecorderUtils by lazy {
        RecorderUtils()
    }

    /**
     * Toggles recording. If no recording is under way it starts one, posts ReleaseRecord and shows
     * the pause icon; otherwise it finishes the recording.
     */
    override fun recordVoice() {
        if (!recordUtil.isIsPrepared) {
            recordUtil.startRecord(getMView().get()!!)
            getMView().get()?.postEventBus(releaseRecord)
            val drawable = getMView().get()!!.resources.getDrawable(R.mipmap.draw_comment_voice_pause)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            getMView().get()?.updateVoiceState(drawable)
        } else
            recordFinish()
    }

    /**
     * Works only when a recording is under way. It releases the recorder and reads the file's
     * duration in milliseconds. A clip shorter than 10000 ms is deleted and reported as too short.
     */
    override fun recordFinish() {
        if (recordUtil.isIsPrepared) {
            recordUtil.release()
            val currentFilePath = recordUtil.currentFilePath
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(currentFilePath)
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mmr.release()
            // Only a recording that is kept (10 s or longer, see below) is left for the upload.
            if ((duration.toInt()) >= 10000) ACache.get(getMView().get()!!).put("comments_voice", currentFilePath)
            // The icon reset and the toast run through the view's addJob.
            getMView().get()?.addJob {
                val drawable = getMView().get()!!.resources.getDrawable(R.mipmap.draw_comment_voice_record)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                getMView().get()?.updateVoiceState(drawable)
                if ((duration.toInt()) < 10000) {
                    recordUtil.delete()
                    ToastUtils.showCommentToast(getMView().get()!!, "语音时间太短")
                } else
                    ToastUtils.showCommentToast(getMView().get()!!, "录音完成,点击提交上传录音")
            }
        }
    }

    private val releaseRecord by lazy { ReleaseRecord(2) }

    private val suspensionBleWriteView by lazy { SuspensionBleWriteView() }

    /**
     * From API 23 the overlay needs the draw-over-apps permission. Without it a dialog opens:
     * cancel sends the task to the back, and confirm opens the system setting with request code
     * 11487, which onActivityResult's second branch checks again.
     */
    override fun showSuspensionBleWriteView() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getMView().get()!!)) {
                DialogUtils.createCustomDialog(getMView().get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style) { dialog, utils ->
                    utils.getTextView(R.id.mTvMessage).text = "是否开启悬浮窗"
                    utils.getButton(R.id.mBtnCancel).setOnClickListener {
                        getMView().get()?.moveTaskToBack(true)
                        DialogUtils.dismissDialog(dialog)
                    }
                    utils.getButton(R.id.mBtnConfirm).setOnClickListener {
                        getMView().get()?.startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:${getMView().get()?.packageName}")), 11487)
                        DialogUtils.dismissDialog(dialog)
                    }
                }.show()
                return
            }
        }
        // The flag is set before the overlay opens. Moving the task to the back leaves the overlay
        // shown over other apps.
        GrowNoteApplication.isShowSuspension = true
        if (!suspensionBleWriteView.isShow)
            suspensionBleWriteView.show(getMView().get()!!, backPath, historyPath)
        getMView().get()?.moveTaskToBack(true)
    }

    /**
     * Request code 233 is the album pick from showSuspensionPicture, and a null result does
     * nothing. Any other code is treated as a return from the overlay setting and rechecks the
     * permission before showing the writing overlay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 233) {
            if (data != null) {
                val selectedImage = data.data
                suspensionImageView.show(getMView().get()!!, FileUtil.getPath(getMView().get(), selectedImage))
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(getMView().get()!!)) {
                    return
                }
            }
            GrowNoteApplication.isShowSuspension = true
            if (!suspensionBleWriteView.isShow)
                suspensionBleWriteView.show(getMView().get()!!, backPath, historyPath)
            getMView().get()?.moveTaskToBack(true)
        }
    }

    override fun removeSuspension() {
        suspensionBleWriteView.destroy()
    }

    /**
     * Overlays and the player are released before the base detach.
     */
    override fun detachView() {
        removeSuspension()
        suspensionImageView.destroy()
        voicePlayer?.release()
        voicePlayer = null
        super.detachView()
    }

    private val suspensionImageView by lazy { SuspensionImageView() }

    override fun onSelect(color: Int) {
        getMView().get()?.onColorSelect(color)
    }

    override fun onSizeSelect(size: Int) {
        getMView().get()?.onSizeSelect(size)
    }

    /**
     * Records at once if RECORD_AUDIO is already granted; otherwise it asks for it with request
     * code 2233, which onRequestPermissionsResult matches.
     */
    override fun checkVoicePermission() {
        if (ContextCompat.checkSelfPermission(getMView().get()!!, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            recordVoice()
        } else {
            ActivityCompat.requestPermissions(getMView().get()!!, arrayOf<String>(Manifest.permission.RECORD_AUDIO), 2233)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Records once permission is granted. A denial is not asked for again here.
        if (requestCode == 2233 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            recordVoice()
    }

    /**
     * Uses the same permission dialog as the writing overlay, but here cancel only dismisses it.
     * With permission granted, it opens the album with code 233.
     */
    fun showSuspensionPicture() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getMView().get()!!)) {
                DialogUtils.createCustomDialog(getMView().get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style) { dialog, utils ->
                    utils.getTextView(R.id.mTvMessage).text = "是否开启悬浮窗"
                    utils.getButton(R.id.mBtnCancel).setOnClickListener { DialogUtils.dismissDialog(dialog) }
                    utils.getButton(R.id.mBtnConfirm).setOnClickListener {
                        getMView().get()?.startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:${getMView().get()?.packageName}")), 11487)
                        DialogUtils.dismissDialog(dialog)
                    }
                }.show()
                return
            }
        }
        Utils.openSystemAlbum(getMView().get()!!, 233)
    }

    /**
     * Forwards the lifecycle to the image overlay; onResume below does the same.
     */
    fun onPause() {
        suspensionImageView.onPause()
    }

    fun onResume() {
        suspensionImageView.onResume()
    }
}
