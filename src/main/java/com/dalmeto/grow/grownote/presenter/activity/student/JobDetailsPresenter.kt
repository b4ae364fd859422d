/*
 * Drives a student's job details screen. It keeps a weak reference to the activity (mView) and a
 * model, requests data through the model's success and error callbacks, and writes the results
 * into the activity's views or opens other activities. joinClass has to run first: it sets jsonId,
 * which getJson needs, and when a voice path is present it prepares the shared MediaPlayer
 * asynchronously. After onPrepared sets isPrepared, playClick can toggle playback, and updateTime
 * starts a loop that sends the player position to the view once a second. The seek bar writes its
 * position back into the same player, and release or detachView frees the player.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Dialog
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalmeto.grow.grownote.util.HtmlService
import com.example.utilsmodule.bean.WorkRequirementsBean
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.Utils
import com.example.utilsmodule.view.ZoomImageView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JobDetailsContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.student.JobDetailsModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.tool.ext.isEmptyParameter
import com.torvanor.blepensdk.ui.PlayBackBleWriteView
import com.torvanor.blepensdk.util.LogUtil

import kotlinx.coroutines.Job

class JobDetailsPresenter(v: JobDetailsActivity) : BasePresenter<JobDetailsActivity>(v), JobDetailsContract.Presenter, PickerListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Holds playBackList. getJson reuses it as a cache, and release clears it.
     */
    private val mModel by lazy { JobDetailsModel() }
    /**
     * getDetail and getCheckSubmitted share this one Bundle, so keys written by one call are still
     * present when the other call navigates.
     */
    val editBundle by lazy { Bundle() }

    /**
     * onPicker passes on only the index of the chosen label, so index 0 means "1X" and index 3
     * means "4X".
     */
    private val speeds: Array<String> by lazy { arrayOf("1X", "2X", "3X", "4X") }

    /**
     * One player serves the presenter's whole life. release() ends it, and the lazy delegate will
     * not build a second one.
     */
    private val voicePlayer by lazy { MediaPlayer() }
    /**
     * Built on first use with this presenter as the listener, so picks come back through onPicker.
     * The !! throws if the view is already gone.
     */
    private val speedPickerDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }
    var workRequirementsBean: WorkRequirementsBean? = null
    /**
     * Stays 0 until joinClass copies pageid into it. getJson treats 0 as having no playback data.
     */
    private var jsonId = 0L
    /**
     * Set only after a non-empty voice_url has been handed to the player.
     */
    private var isVoice = false
    private var isPrepared = false

    /**
     * Handle to the pending progress tick, so updateTime can cancel the previous tick before it
     * schedules another.
     */
    private var updateTimeJob: Job? = null

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user seek the player, so progress set from code does not feed back
        // into seekTo.
        if (fromUser) {
            voicePlayer.seekTo(progress)
        }
    }

    override fun getDetail(type: Int, jobID: Int) {
        // The success callback fills the shared bundle with teacher details and the jobID
        // argument, then opens DrawAndUploadActivity. Errors go to an empty lambda.
        mModel.getDetail(mView.get()!!, type, 1, { param ->
            editBundle.run {
                putInt("TeacherID", param.user_id)
                putString("name", param.nick_name)
                putString("avatar", param.head_img)
                putInt("job_id", jobID)
                putString("my", "4")
            }
            IntentUtils.GoActivityBundle(DrawAndUploadActivity::class.java, editBundle)
        }, {})
    }

    override fun getJson() {
        // Returns early if joinClass has not yet supplied a non-zero pageid.
        if (jsonId == 0L) {
            mView.get()?.showToast("暂无回放数据")
            return
        }
        if (mModel.playBackList.size > 0) {
            mView.get()?.playBack(mModel.playBackList)
        } else {
            mModel.getJsonData(mView.get()!!, jsonId.toString(), {
                // A fetch that comes back empty shows nothing and gives no message.
                if (mModel.playBackList.size > 0) {
                    mView.get()?.playBack(mModel.playBackList)
                }
            }, { error ->
                error.localizedMessage?.let {
                    System.err.print(error.stackTraceToString())
                    mView.get()?.showToast(it)
                }
            })
        }
    }

    override fun joinClass(job_id: Int) {
        mModel.joinClass(mView.get()!!, job_id, { param ->
            workRequirementsBean = param
            // Records the id that getJson later sends to the model.
            jsonId = workRequirementsBean!!.pageid
            mView.get()?.run {
                findViewById<TextView>(R.id.jobDetailsNameTv)?.text = param.title
                findViewById<TextView>(R.id.jobDetailsContentTv)?.text = param.job_des
                // close_time is in seconds and is multiplied to milliseconds. For example, 60
                // becomes 60000 before it is formatted as MM-dd HH:mm.
                findViewById<TextView>(R.id.jobDetailsDeadlineTv)?.text = Utils.getDateToString(param.close_time * 1000L, "MM-dd HH:mm") + "截止提交"
            }
            val url = param.url
            // A null or empty url hides the cv_look card instead of loading an image.
            if (url != null && !url.isEmptyParameter()) {
                GlideUtils.loadImage(mView.get(), mView.get()?.findViewById<ImageView>(R.id.jobDetailsBgImg), param.url, false)
            } else {
                mView.get()?.findViewById<CardView>(R.id.cv_look)?.visibility = View.GONE
            }
            param.voice_url?.let {
                if (it.isNotEmpty()) {
                    isVoice = true
                    voicePlayer.setDataSource(HtmlService.url("http://storage.example/$it"))
                    // Both listeners are registered before prepareAsync, so the prepared callback
                    // has somewhere to arrive.
                    voicePlayer.setOnPreparedListener(this@JobDetailsPresenter)
                    voicePlayer.setOnCompletionListener(this@JobDetailsPresenter)
                    voicePlayer.prepareAsync()
                }
            }
            // back_img is first decoded as a Bitmap only to learn its size, and the views are
            // sized before the images are loaded.
            Glide.with(mView.get()!!)
                .asBitmap() //注意这里，得到是Bitmap类型，不设置的话，并不能转换Drawable成功
                .load(HtmlService.url("http://storage.example/" + param.back_img))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mView.get()?.run {
                            val layoutParams = findViewById<ImageView>(R.id.jobDetailsDemonstrationTwoImg)?.layoutParams
                            val screenWidth = Utils.getScreenWidth(mView.get()!!)
                            layoutParams?.width = screenWidth
                            if (layoutParams != null) {
                                // Keeps the aspect ratio at screen width. With a 1080 px screen
                                // and an 800×600 bitmap, the height is 1080*600/800 = 810. Integer
                                // division truncates.
                                layoutParams.height = layoutParams.width * resource.height / resource.width
                            }
                            findViewById<ImageView>(R.id.jobDetailsDemonstrationTwoImg)?.layoutParams = layoutParams
                            // The same LayoutParams object goes to both images and ble_view, so
                            // all three share one size. ble_view is also given the height
                            // explicitly.
                            findViewById<ImageView>(R.id.jobDetailsDemonstrationImg)?.layoutParams = layoutParams
                            LogUtil.logE("JobDetail", "----------------height = ${layoutParams!!.height}")
                            findViewById<PlayBackBleWriteView>(R.id.ble_view)?.layoutParams = layoutParams
                            findViewById<PlayBackBleWriteView>(R.id.ble_view)?.setViewHeight(layoutParams.height)

                            // back_img and mark_img load into the two stacked views that were just
                            // sized.
                            GlideUtils.loadImage(mView.get(), findViewById<ImageView>(R.id.jobDetailsDemonstrationTwoImg), param.back_img, false)
                            GlideUtils.loadImage(mView.get(), findViewById<ImageView>(R.id.jobDetailsDemonstrationImg), param.mark_img, false)
                        }
                    }
                })
        }, { error ->
            error.localizedMessage?.let {
                mView.get()?.showToast(it)
            }
        })
    }

    override fun getCheckSubmitted(job_id: Int) {
        mModel.getCheckSubmitted(mView.get()!!, job_id, { param ->
            if (param.id != 0) {
                editBundle.run {
                    putInt("TAG", 3)
                    putString("id", param.id.toString())
                    putInt("status", param.`is_correct`)
                }
                IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, editBundle)
            } else {
                mView.get()?.showToast("作业还未提交")
            }
        }, { error ->
            error.localizedMessage?.let {
                mView.get()?.showToast(it)
            }
        })
    }

    /**
     * Shows the bitmap in a full-width dialog with a transparent background and a ZoomImageView.
     * Tapping the image cancels the dialog.
     */
    fun bigImageLoader(bitmap: Bitmap) {
        val dialog = Dialog(mView.get()!!)
        val imageView = ZoomImageView(mView.get()!!)
        val window = dialog.window
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        // 设置窗口背景透明度
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口高度为包裹内容
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // 设置窗口宽度为充满全屏
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
        // 设置窗口显示位置为居中
        attributes.gravity = Gravity.CENTER
        // 将属性设置给窗窗口
        window.attributes = attributes
        imageView.setImageBitmap(bitmap)
        dialog.setContentView(imageView)
        dialog.show()
        imageView.setOnClickListener { dialog.cancel() }
    }

    fun bottomPopup(bitmap: Bitmap) {
        // The builder callback centres the window, sets the bitmap, makes a tap cancel the dialog,
        // and calls DialogUtils.dismissDialog. After that, show() is called on the result.
        DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_image_view, R.style.dialog_style)
        { dialog, dialogUtil ->
            val window = dialog?.window
            if (dialog != null && window != null) {
                val attributes = window.attributes
                attributes.gravity = Gravity.CENTER
                window.attributes = attributes
            }
            dialogUtil?.getImageView(R.id.imageView)?.setImageBitmap(bitmap)
            dialogUtil?.getImageView(R.id.imageView)?.setOnClickListener { dialog?.cancel() }
            DialogUtils.dismissDialog(dialog)
        }.show()
    }

    override fun release() {
        // reset comes before release, and the cached playback list is emptied, so the next getJson
        // fetches again.
        voicePlayer.reset()
        voicePlayer.release()
        mModel.playBackList.clear()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Marks the player as ready, sends its duration to the view for the progress maximum, and
        // starts the once-a-second ticker.
        isPrepared = true
        mView.get()?.setProgressMax(voicePlayer.duration)
        updateTime()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Ends through pause so the button goes back to the play icon.
        pause()
    }

    override fun detachView() {
        // Frees the player before the base class detaches the view.
        release()
        super.detachView()
    }

    override fun updateTime() {
        // Each tick asks the view's addJob to run after 1000 ms, pushes currentPosition, and then
        // reschedules itself. The chain stops when the job is cancelled or mView no longer returns
        // the view.
        updateTimeJob?.cancel()
        updateTimeJob = mView.get()?.addJob(1 * 1000L) {
            mView.get()?.updateProgress(voicePlayer.currentPosition)
            updateTime()
        }
    }

    override fun showSpeedSelectDialog() {
        // The labels are set on every call, and show() is skipped if the dialog is already
        // visible.
        speedPickerDialog.setPickers(speeds, "回放速度")
        if (!speedPickerDialog.isShowing) {
            speedPickerDialog.show()
        }
    }

    override fun playClick() {
        // A missing voice gives a toast. A voice that is still preparing ignores the tap silently.
        if (!isVoice) {
            mView.get()?.showToast("暂无音频")
            return
        }
        if (!isPrepared) return
        if (voicePlayer.isPlaying) {
            pause()
        } else {
            start()
        }
    }

    override fun start() {
        // setBounds uses the drawable's minimum size, because setPlayState receives a drawable
        // that has no bounds of its own.
        voicePlayer.start()
        val drawable = mView.get()!!.resources.getDrawable(R.mipmap.write_demonstration_pause)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mView.get()?.setPlayState(drawable)
    }

    override fun pause() {
        voicePlayer.pause()
        // Mirrors start with the play icon. The !! throws if the view is gone.
        val drawable = mView.get()!!.resources.getDrawable(R.mipmap.write_demonstration_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mView.get()?.setPlayState(drawable)
    }

    override fun onPicker(picker: String, position: Int) {
        // Passes only the index on. The view maps it to a speed.
        mView.get()?.selectSpeed(position)
    }
}
