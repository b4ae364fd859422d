/*
 * Drives a teacher's handwriting playback screen. It loads stored stroke records through the
 * model, hands the reversed playback list to the activity, and keeps the play/pause icon in step
 * with the replay. It also lets the user choose a replay speed, float a picture from the album
 * over the screen once overlay permission is granted, and open the sharing screen with the current
 * images and id. The activity is reached through mView.get(), and many calls use !!, so they
 * expect the activity to still be attached.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.ViewDrawingModel
import com.dalmeto.grow.grownote.ui.activity.SharingAndPublishingActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.WritingProjectionActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.widget.SuspensionImageView
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.ui.PlayBackBleWriteView

class WritingProjectionPresenter(v: WritingProjectionActivity) : BasePresenter<WritingProjectionActivity>(v), PickerListener, PlayBackBleWriteView.OnPlayBackWriteCompletionListener {

    var id = 0
    var page = 0
    private val mModel by lazy {
        ViewDrawingModel()
    }

    var bookType = ""
    var practiceImg = ""
    var backImg = ""

    private val shareBundle by lazy {
        Bundle()
    }

    private val speedPickerDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }

    private val speeds by lazy { arrayOf("1X", "2X", "3X", "4X") }

    /**
     * Each returned record's data is parsed into mModel.playBackList. The list is then reversed,
     * handed to the view for replay, and the icon switches to pause. On failure, a toast appears
     * only when the error carries a localized message.
     */
    fun getNoteData() {
        mModel.getNoteData(bookType, page, mView.get()!!, {
            for (back in it) {
                mModel.gsonPlayBackList(back.data)
            }
            mModel.playBackList.reverse()
            mView.get()?.playBack(mModel.playBackList)
            start()
        }, {
            if (it.localizedMessage != null) mView.get()?.showToast(it.localizedMessage)
        })
    }

    /**
     * An empty list means nothing has been loaded yet, so loading starts the replay from its
     * success callback. Otherwise the already loaded strokes are replayed directly.
     */
    fun playBack() {
        if (mModel.playBackList.size == 0) {
            getNoteData()
        } else {
            mView.get()?.startPlayBack()
            start()
        }
    }

    private val suspensionImageView by lazy {
        SuspensionImageView()
    }

    fun showSpeedSelectDialog() {
        speedPickerDialog.setPickers(speeds, "回放速度")
        // The pickers are refreshed on every call, but show() runs only when the dialog isn't
        // already visible.
        if (!speedPickerDialog.isShowing) {
            speedPickerDialog.show()
        }
    }

    /**
     * There are three cases: with no data it loads, while playing it pauses, and when stopped it
     * resumes. A finished replay goes through startPlaybackWrite and an unfinished one goes
     * through playBack; both set the pause icon.
     */
    fun playClick(view: PlayBackBleWriteView) {
        if (mModel.playBackList.size == 0) {
            getNoteData()
        } else if (view.isPlayBack) {
            view.pause()
            pause()
        } else {
            if (view.isCompletion) {
                view.startPlaybackWrite()
            } else view.playBack()
            start()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 233: picture picked from the system album
        if (requestCode == 233) {
            if (data != null) {
                // The picked image's content Uri is resolved to a file path before it is shown as
                // the floating picture.
                val dragSpaceImagePath = FileUtil.getPath(mView.get()!!, data.data)
                suspensionImageView.show(
                        mView.get()!!,
                        dragSpaceImagePath)
            }
        } else {
            // Any other request code, such as 11487 from the overlay settings screen, only
            // re-checks the permission and warns if it is still missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mView.get()!!)) {
                mView.get()?.showToast("请到设置授予悬浮窗权限")
            }
        }
    }

    fun showSuspensionPicture() {
        // On Android 6.0 (API 23) and above, overlay permission must be granted at runtime.
        // Without it, the user is sent to settings; otherwise the album opens with request 233,
        // which onActivityResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mView.get()!!)) {
            DialogUtils.createCustomDialog(mView.get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style) { d, v ->
                v.getTextView(R.id.mTvMessage).text = "是否开启悬浮窗"
                v.getButton(R.id.mBtnCancel).setOnClickListener { //取消
                    DialogUtils.dismissDialog(d)
                }
                v.getButton(R.id.mBtnConfirm).setOnClickListener {
                    //确定
                    mView.get()?.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${mView.get()?.packageName}")),
                            11487)
                    DialogUtils.dismissDialog(d)
                }
            }.show()
        } else {
            Utils.openSystemAlbum(mView.get()!!, 233)
        }
    }

    fun start(){
        // The icon shows the available action, so the pause image appears while playing.
        mView.get()?.setPlayState(R.mipmap.write_demonstration_pause)
    }

    fun pause(){
        mView.get()?.setPlayState(R.mipmap.write_demonstration_play)
    }

    override fun onPicker(picker: String, index: Int) {
        // The index follows the speeds array, for example 0 for 1X and 3 for 4X.
        mView.get()?.selectSpeed(index)
    }

    override fun onCompletion() {
        pause()
    }

    fun share() {
        // shareBundle is created once and reused, so each call overwrites the same three keys.
        shareBundle.putString("imgUrlNew", practiceImg)
        shareBundle.putString("imgUrlTwo", backImg)
        shareBundle.putInt("ID", id)
        IntentUtils.GoActivityBundle(SharingAndPublishingActivity::class.java, shareBundle)
    }

    fun onPause() {
        suspensionImageView.onPause()
    }

    fun onResume() {
        suspensionImageView.onResume()
    }

    override fun detachView() {
        // The floating picture is destroyed before the base class releases the view.
        suspensionImageView.destroy()
        super.detachView()
    }
}
