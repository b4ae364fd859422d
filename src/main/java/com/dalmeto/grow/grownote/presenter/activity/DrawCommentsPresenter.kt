/*
 * Presenter for a screen where a teacher scores and annotates a piece of work, records or plays a
 * voice note, and submits the annotated view as an image with five scores. UI events from popups,
 * dialogs, rating bars, the recorder view and the pen scanner arrive through the listener
 * interfaces and are forwarded to the activity returned by getMView(). getDetail fills the shared
 * fields bookId, jsonId, commentImgPath, commentBackImgPath and drawVoicePath, which submit,
 * getJson, shareToWorks and enterDemonstration later read. One TipsCheckDialog serves several
 * questions, and tipCheckTag records which question is open so onCheckClick knows what a click
 * means.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RatingBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.event.ReleaseRecord
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.Utils
import com.example.utilsmodule.view.voice.AudioRecordTextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawCommentsContract
import com.dalmeto.grow.grownote.interfaces.listener.AddPaintTextListener
import com.dalmeto.grow.grownote.interfaces.listener.TipsCheckListener
import com.dalmeto.grow.grownote.interfaces.listener.WriteColorSelectListener
import com.dalmeto.grow.grownote.interfaces.listener.WriteSizeSelectListener
import com.dalmeto.grow.grownote.model.activity.DrawCommentsModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.WritingDemonstrationActivity
import com.dalmeto.grow.grownote.ui.dialog.AddPaintTextDialog
import com.dalmeto.grow.grownote.ui.dialog.DemonstrateDialog
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog
import com.dalmeto.grow.grownote.ui.dialog.ShareImageDialog
import com.dalmeto.grow.grownote.ui.dialog.TipsCheckDialog
import com.dalmeto.grow.grownote.ui.popwindow.WriteColorPopwindow
import com.dalmeto.grow.grownote.ui.popwindow.WriteSizePopwindow
import com.dalmeto.grow.grownote.util.HtmlService
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.grownote.util.RecorderUtils
import com.dalmeto.grow.grownote.util.ToastUtils
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.bean.MCBleDevice
import com.torvanor.blepensdk.listener.OnBleConnectListener
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener
import com.torvanor.blepensdk.util.LogUtil

import java.io.File

import kotlinx.coroutines.Job

/**
 * One instance implements every listener interface, so `this` is the callback handed to the
 * popups, dialogs, recorder view and pen SDK helper.
 */
class DrawCommentsPresenter(v: DrawCommentsActivity) : BasePresenter<DrawCommentsActivity>(v), DrawCommentsContract.Presenter,
    RatingBar.OnRatingBarChangeListener, AudioRecordTextView.AudioFinishRecorderListener, WriteColorSelectListener,
    AddPaintTextListener, WriteSizeSelectListener, TipsCheckListener, OnBleDeviceScanListener, OnBleConnectListener {
    private val TAG = "DrawCommentsPresenter"
    /**
     * Built on first show with `!!` on the view, so it must first be touched while the activity is
     * still attached.
     */
    private val mWriteColorPopwindow by lazy {
        WriteColorPopwindow(getMView().get()!!, this,Utils.getScreenWidth(getMView().get()!!))
    }
    /**
     * Created by the first showAddTextDialog call and reused after that.
     */
    private var mAddPaintTextDialog : AddPaintTextDialog? = null
    private val mWriteSizePopwindow by lazy {
        WriteSizePopwindow(getMView().get()!!, this,1)
    }
    private val mModel by lazy { DrawCommentsModel() }
    /**
     * Holds the local recording path from onFinished or recordFinish, or the remote path given to
     * initPlayer. submit uploads it whenever it is non-empty.
     */
    private var voicePath: String? = ""
    /**
     * Starts as voice_url2 from the detail. submitEditImg overwrites it with the cached
     * "comments_voice" value, and enterDemonstration passes it on.
     */
    private var drawVoicePath: String? = ""
    private val scanBlePenDialog by lazy {
        ScanBlePenDialog(getMView().get()!!)
    }
    private val demonstrateDialog by lazy {
        DemonstrateDialog(getMView().get()!!)
    }
    /**
     * Playback json id from the detail. getJson replaces it with the cached "comments_json" value
     * when that differs.
     */
    private var jsonId = ""
    private var commentImgPath = ""
    private var commentBackImgPath = ""
    private val mBluetoothAdapter by lazy {
        (getMView().get()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }
    private val mLocationManager by lazy{
        getMView().get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Record id from the detail. It is sent with the submitted image and with the share request.
     */
    private var bookId = 0
    private val demonstrationBundle by lazy { Bundle() }
    val recordUtil by lazy {
        RecorderUtils()
    }
    private val releaseRecord by lazy {
        ReleaseRecord(1)
    }
    private var voicePlayer : MediaPlayer? = null
    /**
     * Set to true only in the prepared listener and reset to false before each prepareAsync, so
     * playVoice ignores taps while a source is still loading.
     */
    private var isPrepared = false
    private var exitDialog : Dialog? = null
    /**
     * The once-per-second progress loop started by updateVoiceTime. pause and detachView cancel
     * it.
     */
    private var voiceProgressJob: Job? = null


    private val shareDialog by lazy {
        ShareImageDialog(getMView().get()!!,getMView().get()!!,this)
    }

    private val tipsCheckDialog by lazy {
        TipsCheckDialog(getMView().get()!!,this)
    }

    /**
     * 1 means the submit confirmation, 2 means the recording question, and 3 is set by
     * shareToWorks. onCheckClick branches on this value.
     */
    private var tipCheckTag = 0

    /**
     * Read from the cache once, on first use. If it is null, onScaning never connects a device.
     */
    private val teacherBlePenId : String? by lazy {
        ACache.get(getMView().get()!!).getAsString("teacher_draw_comments_ble_pen")
    }

    override fun onRatingChanged(ratingBar: RatingBar?, star: Float, isUser: Boolean) {
        if(isUser){
            // Only changes made by the user are passed on. The bar's id tells the view which of
            // the five scores changed, and progress is sent as an integer.
            getMView().get()?.score(ratingBar!!.id,ratingBar.progress)
        }
    }

    override fun onFinished(seconds: Float, filePath: String?) {
        LogUtil.logE(TAG,"--------------onFinished = $seconds")
        voicePath = filePath
        // The seconds are truncated, not rounded. For example, 3.7 s is shown as "3".
        getMView().get()?.recordFinish(seconds.toInt().toString())
    }
    /**
     * 显示颜色选择选项
     */
    override fun showSelectColorPopWindow(view: View) {
        mWriteColorPopwindow.show(view)
    }

    /**
     * 设置画笔粗细popwindow
     */
    override fun showSelectSizePopWindow(view: View) {
        mWriteSizePopwindow.show(view)
    }

    /**
     * 显示添加文字dialog
     */
    override fun showAddTextDialog() {
        if(mAddPaintTextDialog == null){
            mAddPaintTextDialog = AddPaintTextDialog(getMView().get()!!,this)

        }
        // Calling show again on a dialog that is already visible is skipped.
        if(!mAddPaintTextDialog!!.isShowing){
            mAddPaintTextDialog?.show()
        }
    }

    /**
     * 检测录音权限
     */
    override fun checkVoicePermission() {
        // If the permission is already granted, editing starts at once. Otherwise the system is
        // asked with request code 2233, which onRequestPermissionsResult must match.
        if (ContextCompat.checkSelfPermission(getMView().get()!!, Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            getMView().get()?.initTeacherEdit()
        }else{
            ActivityCompat.requestPermissions(
                getMView().get()!!,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                2233
            )
        }
    }

    /**
     * 颜色改变回调
     */
    override fun onSelect(color: Int) {
        getMView().get()?.onColorSelect(color)
    }

    /**
     * 添加点评文字回调
     */
    override fun onAddText(text: String, color: Int) {
        getMView().get()?.addText(text,color)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant for the record request continues into editing. A denial does not ask again.
        if (requestCode == 2233 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getMView().get()?.initTeacherEdit()
        }
    }

    /**
     * Status 2 loads a single teacher detail. Status 3 loads a work list and uses its first item.
     * Any other status loads a detail list and uses its first item. When a list is empty, a toast
     * is shown and every field keeps its previous value.
     */
    override fun getDetail(id: String, status:Int) {
        when(status){
            2->{
                mModel.getTeacherDetail(getMView().get()!!,id,{
                    bookId = it.id
                    jsonId = it.comment_page_id
                    commentImgPath = it.comment_img
                    commentBackImgPath = it.mark_img
                    drawVoicePath = it.voice_url2
                    getMView().get()?.initDetail(it)
                },{
                    it.localizedMessage?.let {
                        getMView().get()?.showToast(it)
                    }
                })
            }
            3->{
                // This branch sets neither jsonId nor drawVoicePath, so both keep their earlier
                // values, which start out empty.
                mModel.getWorkDetail(getMView().get()!!,id,{
                    if(it.size > 0) {
                        bookId = it[0].id
                        commentImgPath = it[0].url
                        commentBackImgPath = it[0].back_img
                        getMView().get()?.initDetail(it[0])
                    }else{
                        getMView().get()?.showToast("没有数据")
                    }
                },{
                    LogUtil.logE(TAG,"--------------error = ${it.localizedMessage}")
                    getMView().get()?.showToast(it.localizedMessage)
                })

            }
            else->{
                mModel.getDetail(getMView().get()!!,id,{
                    if(it.size > 0) {
                        bookId = it[0].id
                        jsonId = it[0].comment_page_id
                        commentImgPath = it[0].comment_img
                        commentBackImgPath = it[0].mark_img
                        drawVoicePath = it[0].voice_url2
                        getMView().get()?.initDetail(it[0])
                    }else{
                        getMView().get()?.showToast("没有数据")
                    }
                },{
                    it.localizedMessage?.let {
                        getMView().get()?.showToast(it)
                    }
                })
            }
        }
    }

    override fun submit(
        editView: View,
        op_one: Int,
        op_two: Int,
        op_three: Int,
        op_four: Int,
        op_five: Int
    ) {
        // All five scores must be positive. If any score is zero or less, the user is prompted,
        // the edit image is shown again, and nothing is uploaded.
        if (op_one <= 0 || op_two <= 0 || op_three <= 0 || op_four <= 0 || op_five <= 0){
            getMView().get()?.showToast("请给绘写评分")
            getMView().get()?.showEditImg()
            return
        }
        // With a recording present, the voice is uploaded first. The view is rendered and
        // submitted only inside the success callback, using the url of the first returned item. A
        // failed upload shows its message and stops the submission.
        if (!TextUtils.isEmpty(voicePath)) {
            mModel.uploadVoice(getMView().get()!!, voicePath.toString(), "${Utils.getUser(getMView().get()!!)?.user_id}", {
                // The annotated view is rendered to a bitmap and saved as "editThumbnail" under
                // filesDir. That saved path is what gets uploaded.
                val image = BitmapUtil.viewConversionBitmap(editView, false)
                val editImagePath = BitmapUtil.saveBitmap(
                    image, getMView().get()?.filesDir?.absolutePath + File.separator
                            + "editThumbnail"
                ).absolutePath
                submitEditImg(editImagePath, it[0].url, bookId, op_one, op_two, op_three, op_four, op_five)
            }, {
                it.localizedMessage?.let {
                    getMView().get()?.showToast(it)
                }
            })
        }else{
            val image = BitmapUtil.viewConversionBitmap(editView, false)
            val editImagePath = BitmapUtil.saveBitmap(
                image, getMView().get()?.filesDir?.absolutePath + File.separator
              + "editThumbnail"
            ).absolutePath
            // Without a recording, an empty string is passed as the voice url.
            submitEditImg(editImagePath, "", bookId, op_one, op_two, op_three, op_four, op_five)
        }
    }

    /**
     * The player and its listeners are created once. Later calls stop and reset it first, because
     * setDataSource needs an idle player. An empty url only sets the time label, and any exception
     * is just logged.
     */
    override fun initPlayer(voiceUrl: String) {
        voicePath = voiceUrl
        if (voiceUrl.isNotEmpty()) {
            try {
                if (voicePlayer == null){
                    voicePlayer = MediaPlayer()
                    voicePlayer?.setOnPreparedListener {
                        isPrepared = true
                        LogUtil.logE(TAG,"-----------it.duration = ${it.duration}")
                        // The duration is in milliseconds and is shown in whole seconds. For
                        // example, 65400 ms is shown as "65".
                        getMView().get()?.updateVoiceTime("${it.duration/1000}")
                        getMView().get()?.setVoiceMax(it.duration)
                    }
                    voicePlayer?.setOnErrorListener { _, _, _ ->
                        LogUtil.logE(TAG,"-----------error")
                        getMView().get()?.setPlayState(false)
                        // Returning true marks the error as handled, so the completion listener is
                        // not also called.
                        true
                    }
                    voicePlayer?.setOnCompletionListener {
                        getMView().get()?.setPlayState(false)
                    }
                }else{
                    voicePlayer?.stop()
                    voicePlayer?.reset()
                }
                LogUtil.logE(TAG,"--------voice = http://voice-files.example/music/$voicePath")
                voicePlayer?.setDataSource(HtmlService.url("http://voice-files.example/$voicePath"))
                // The flag is cleared before the asynchronous prepare, so playVoice stays blocked
                // until the prepared listener runs.
                isPrepared = false
                voicePlayer?.prepareAsync()
            }catch (e:Exception){
                e.printStackTrace()
                LogUtil.logE(TAG,"-----------error = ${e.message}")
            }
        }else{
            getMView().get()?.updateVoiceTime("暂无音频")
        }
    }

    override fun playVoice() {
        // Taps do nothing until the source is prepared. After that, each tap toggles between pause
        // and start.
        if (!isPrepared) return
        voicePlayer?.let { player ->
            if (player.isPlaying) {
                pause()
            } else {
                start()
            }
        }
    }

    override fun start() {
        getMView().get()?.setPlayState(true)
        voicePlayer?.start()
        updateVoiceTime()
    }

    /**
     * addJob runs the block after 1000 ms. The block posts the current position and schedules
     * itself again, which gives a once-per-second loop. Cancelling the previous job first keeps
     * only one loop alive.
     */
    override fun updateVoiceTime() {
        voiceProgressJob?.cancel()
        voiceProgressJob = getMView().get()?.addJob(1000L, {
            getMView().get()?.setVoiceProgress(voicePlayer!!.currentPosition)
            updateVoiceTime()
        })
    }

    override fun showExitDialog() {
        // The dialog is built once. Cancel dismisses it, and Confirm finishes the activity.
        if (exitDialog == null) {
            exitDialog = DialogUtils.createCustomDialog(getMView().get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style) { dialog, u ->
                u.getTextView(R.id.mTvMessage).text = "确定退出界面？"
                u.getButton(R.id.mBtnCancel).setOnClickListener {
                    DialogUtils.dismissDialog(dialog)
                }
                u.getButton(R.id.mBtnConfirm).setOnClickListener {
                    getMView().get()?.finish()
                }
            }
        }
        // Showing is skipped while the activity is finishing, so no window is attached to a
        // closing activity.
        if (!getMView().get()!!.isFinishing) {
            exitDialog?.show()
        }
    }

    override fun checkSubmit() {
        if(!tipsCheckDialog.isShowing){
            // A "yes" on this question calls the view's submit.
            tipCheckTag = 1
            tipsCheckDialog.setTips("批改提交？")
            tipsCheckDialog.setCancel("再检查")
            tipsCheckDialog.show()
        }
    }

    override fun showCheckRecordDialog() {
        if(!tipsCheckDialog.isShowing){
            // Either answer continues to showEdit. Only "yes" also starts recording.
            tipCheckTag = 2
            tipsCheckDialog.setTips("是否开启录音")
            tipsCheckDialog.setCancel("不开启")
            tipsCheckDialog.show()
        }
    }

    override fun pause() {
        voiceProgressJob?.cancel()
        voicePlayer?.pause()
        getMView().get()?.setPlayState(false)
    }

    override fun scanBlePen() {
        // If a pen is already connected, a toast is shown and the method returns. Scanning also
        // needs both the Bluetooth adapter and the GPS provider enabled; otherwise a toast asks
        // for them.
        if(MCSDKManagerHelper.getInstance().isConnect){
            getMView().get()?.showToast("当前已连接蓝牙笔")
            return
        }
        if (mBluetoothAdapter.isEnabled && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if(!scanBlePenDialog.isShowing) {
                scanBlePenDialog.show()
            }
        }else{
            getMView().get()?.showToast("请打开蓝牙和地理位置")
        }
    }

    override fun getJson() {
        LogUtil.logE(TAG,"-0-----size = ${mModel.playBackList.size}")
        val cache = ACache.get(getMView().get())
        val jsonTemp = cache?.getAsString("comments_json")
        // A cached json id that differs from jsonId replaces it and clears the playback list, so
        // the list is fetched again for the new id.
        if(jsonTemp != null){
            if(jsonTemp != jsonId){
                jsonId = jsonTemp
                mModel.playBackList.clear()
            }
        }
        // Data is fetched only when the list is empty. The dialog opens after a successful fetch,
        // or straight away if data is already there. A failed fetch is only logged.
        if(mModel.playBackList.size == 0) {
            mModel.getJsonData(getMView().get()!!, jsonId, {
                showDemonstrateDialog()
            }, {
                System.err.print(it.stackTraceToString())
                LogUtil.logE(TAG, "------------json_error = ${it.localizedMessage}")
            })
        }else{
            showDemonstrateDialog()
        }
    }

    override fun shareToWorks(view: View) {
        if(!shareDialog.isShowing) {
            // Tag 3 is set so that a later onCheckClick shares the record by bookId.
            tipCheckTag = 3
            val image = BitmapUtil.viewConversionBitmap(view, false)
            shareDialog.setImagePath(image)
            shareDialog.show()
        }
    }

    override fun enterDemonstration() {
        // The demonstration opens only when both the json id and the comment image are known.
        if(jsonId.isEmpty() || commentImgPath.isEmpty()) {
            getMView().get()?.showToast("暂无书写示范哦!")
            return
        }
        // The Bundle is created once and reused. Each call overwrites the same four keys.
        demonstrationBundle.putString("img",commentImgPath)
        demonstrationBundle.putString("backImg",commentBackImgPath)
        demonstrationBundle.putString("jsonId",jsonId)
        demonstrationBundle.putString("voicePath",drawVoicePath)
        IntentUtils.GoActivityBundle(WritingDemonstrationActivity::class.java,demonstrationBundle)
    }

    private fun showDemonstrateDialog(){
        val cache = ACache.get(getMView().get())
        val imgTemp = cache?.getAsString("comments_img")
        // A cached image path, when present, replaces commentImgPath before the dialog reads it.
        if(imgTemp != null){
            if(imgTemp != commentImgPath){
                commentImgPath = imgTemp
            }
        }
        demonstrateDialog.playBackList = mModel.playBackList
        demonstrateDialog.img = commentImgPath
        // The back image is set only when non-empty, so otherwise the dialog keeps whatever value
        // it already had.
        if(commentBackImgPath.isNotEmpty()) {
            demonstrateDialog.backImg = commentBackImgPath
        }
        if(!demonstrateDialog.isShowing) {
            demonstrateDialog.show()
        }
        LogUtil.logE(TAG,"---------------show")
    }

    private fun submitEditImg(editPath: String, voicePath: String, bookId: Int, op_one: Int, op_two: Int, op_three: Int, op_four: Int, op_five: Int) {
        val cache = ACache.get(getMView().get()!!)
        // The demonstration voice is read from the cache. If it is non-empty, it is uploaded first
        // and its url becomes the fourth argument of uploadEditImg. Together with submit, this
        // forms the chain comment voice, then demonstration voice, then image. Any failure shows
        // its message and ends the chain.
        drawVoicePath = cache.getAsString("comments_voice")
        if(!drawVoicePath.isNullOrEmpty()){
            mModel.uploadVoice(getMView().get()!!,drawVoicePath.toString(),"${Utils.getUser(getMView().get()!!)?.user_id}",{
                mModel.uploadEditImg(
                    getMView().get()!!,
                    editPath,
                    voicePath,
                    it[0].url,
                    bookId,
                    op_one, op_two, op_three, op_four, op_five,
                    {
                        // On success a toast is shown and onBackPressed leaves the screen.
                        ToastUtils.showFinishToast(getMView().get()!!,"批改完成")
                        getMView().get()?.onBackPressed()
                    },
                    {
                        it.localizedMessage?.let {
                            getMView().get()?.showToast(it)
                        }
                    })
            },{
                it.localizedMessage?.let {
                    getMView().get()?.showToast(it)
                }

            })
        }else{
            mModel.uploadEditImg(
                getMView().get()!!,
                editPath,
                voicePath,
                "",
                bookId,
                op_one, op_two, op_three, op_four, op_five,
                {
                    ToastUtils.showFinishToast(getMView().get()!!,"批改完成")
                    getMView().get()?.onBackPressed()
                },
                {
                    it.localizedMessage?.let {
                        getMView().get()?.showToast(it)
                    }
                })
        }
    }

    /**
     * The player is reset and released, the progress loop is cancelled and the exit dialog is
     * dismissed, and only then does super.detachView run.
     */
    override fun detachView() {
        if (voicePlayer != null) {
            voicePlayer?.reset()
            voicePlayer?.release()
            voicePlayer = null
        }
        voiceProgressJob?.cancel()
        exitDialog?.dismiss()
        super.detachView()
    }

    override fun onSizeSelect(size: Int) {
        getMView().get()?.onSizeSelect(size)
    }

    /**
     * 录音
     */
    override fun recordVoice() {
        LogUtil.logE(TAG,"---------------------recordVoice = ${recordUtil.isIsPrepared}")
        // Acts as a toggle. If the recorder is not yet prepared, recording starts; otherwise the
        // recording is finished.
        if (!recordUtil.isIsPrepared) {
            recordUtil.startRecord(getMView().get()!!)
            // A ReleaseRecord event is posted when recording starts.
            getMView().get()?.postEventBus(releaseRecord)
            // 按下时候状态改变
            val drawable = getMView().get()!!.resources
                .getDrawable(com.dalmeto.grow.grownote.R.mipmap.draw_comment_voice_pause)
            // The bounds are set to the drawable's minimum size so it draws at that size in the
            // view.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            getMView().get()?.updateVoiceState(drawable)
        }else{
            recordFinish()
        }
    }

    override fun recordFinish() {
        // Does nothing unless a recording is in progress. The new file path replaces voicePath.
        if (recordUtil.isIsPrepared) {
            recordUtil.release()
            voicePath = recordUtil.currentFilePath
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(voicePath)
            // The duration metadata is a millisecond string. It is converted to Long, and a null
            // value is skipped.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                .let { it?.let { it1 -> getMView().get()?.updateVoiceTime(it1.toLong()) } }
            retriever.release()
            getMView().get()?.showRecord()
            // 放开时候状态改变
            val drawable = getMView().get()!!.resources
                .getDrawable(com.dalmeto.grow.grownote.R.mipmap.draw_comment_voice)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            getMView().get()?.updateVoiceState(drawable)
        }
    }

    override fun onCheckClick(isYes: Boolean) {
        when(tipCheckTag){
            1->{
                if(isYes){
                    getMView().get()?.submit()
                }
            }
            2 -> {
                if (isYes){
                    recordVoice()
                }
                getMView().get()?.showEdit()
            }
            3->{
                // The share request is sent without checking isYes.
                mModel.shareToWorks(getMView().get()!!,bookId,{
                    getMView().get()?.showToast("已分享到作品圈")
                },{
                    it.localizedMessage?.let {
                        getMView().get()?.showToast(it)
                    }
                })

            }
        }
    }

    /**
     * 扫描到设备回调
     */
    override fun onScaning(mcBleDevice: MCBleDevice?) {
        // A pen is connected only when its id matches the cached teacher pen id and no pen is
        // connected yet.
        if (teacherBlePenId != null) {
            if(teacherBlePenId == mcBleDevice?.deviceId){
                // 连接设备
                if(!MCSDKManagerHelper.getInstance().isConnect) {
                    MCSDKManagerHelper.getInstance().connectBle(mcBleDevice, this)
                }
            }
        }
    }

    /**
     * These callbacks are required by the listener interfaces. Scan start and finish, connect
     * start and fail, and disconnect take no action here.
     */
    override fun onBleScanStart() {

    }

    override fun onBleScanFinish(mcBleDeviceList: MutableList<MCBleDevice>?) {

    }

    override fun onBleConnectStart() {

    }

    /**
     * After a connection, the app-level connect dialog is shown and the scan dialog is closed.
     */
    override fun onBleConnectSuccess() {
        if(getMView().get() != null){
            getMView().get()?.app?.showBlePenConnectDialog()
        }
        if(scanBlePenDialog.isShowing){
            scanBlePenDialog.dismiss()
        }
        //清除已有json文件
        val dirPath = getMView().get()?.filesDir?.absolutePath + File.separator + "bleWriteJson"
        val dir = File(dirPath)
        if (dir.exists()) {
            val listFiles = dir.listFiles()
            for (file in listFiles!!) {
                val name = file.name
                // Only files whose names contain an underscore are deleted from "bleWriteJson".
                // Other files stay.
                if (name.contains("_")) {
                    file.delete()
                }
            }
        }
    }

    override fun onBleConnectFail(error: String?) {

    }

    override fun onBleDisConnect() {

    }
}
