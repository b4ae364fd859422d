/*
 * Plays back a recorded handwriting demonstration over a background image, with play/pause, seek
 * and speed controls. The presenter reads the intent in initData and answers through loadImg. Once
 * the background bitmap has loaded, the views are sized and the presenter is asked to play, and
 * playBack then receives the stroke groups to draw. The presenter also listens to the seek bar,
 * and progress, play state and speed are pushed back through the contract methods here.
 */
package com.dalmeto.grow.grownote.ui.activity

import com.dalmeto.grow.grownote.util.HtmlService
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.WritingDemonstrationContract
import com.dalmeto.grow.grownote.presenter.activity.WritingDemonstrationPresenter
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.ui.PlayBackBleWriteView
import kotlinx.android.synthetic.main.activity_writing_demonstration.*

class WritingDemonstrationActivity : BaseActivity(), WritingDemonstrationContract.View {
    // Stays false until the background bitmap has loaded, so taps on the playback control before
    // then do nothing.
    private var canPlayBack = false
    private val mPresenter = WritingDemonstrationPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setBackEnabled()
        setClickListener(tv_playback, tv_play, tv_speed)
        sb_video.setOnSeekBarChangeListener(mPresenter)
    }

    override fun initData() {
        title_bar.findViewById<TextView>(R.id.titleTv).text = "书写示范"
        // Starts at 25, the same value selectSpeed gives for index 2.
        ble_view.setPlayBackTime(25)
        mPresenter.getJson(intent)
    }

    // skinType is compared against view ids, so each branch handles one of the three controls
    // registered in initListener.
    override fun onSubClick(v: View, skinType: Int?) {
        when (skinType) {
            R.id.tv_playback -> {
                if (canPlayBack) mPresenter.playBack()
            }
            R.id.tv_play -> {
                mPresenter.playClick()
            }
            R.id.tv_speed -> {
                mPresenter.showSpeedSelectDialog()
            }
        }
    }

    override fun loadImg(img: String, backImg: String) {
        // The background is fetched as a bitmap first because its size decides the layout; if the
        // load fails, the screen shows a toast and closes.
        Glide.with(this).asBitmap().load(HtmlService.url("http://media-store.example/" + backImg)).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                showToast("数据不存在")
                finish()
                super.onLoadFailed(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                canPlayBack = true
                // Size the background and the writing view to the screen width, keeping the image's aspect ratio
                val layoutParams = iv_bg.layoutParams
                layoutParams.width = Utils.getScreenWidth(this@WritingDemonstrationActivity)
                // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen
                // and an 800x600 bitmap give 1080*600/800 = 810.
                layoutParams.height = layoutParams.width * resource.height / resource.width
                iv_bg.layoutParams = layoutParams
                // Both views share one LayoutParams object, so the writing view takes exactly the
                // background's size.
                ble_view.layoutParams = layoutParams
                ble_view.setViewHeight(layoutParams.height)
                GlideUtils.loadImage(this@WritingDemonstrationActivity, iv_bg, img, false)
                GlideUtils.loadImage(this@WritingDemonstrationActivity, iv_back, backImg, false)
                // Playback starts only here, after sizing, so strokes are drawn into a view that
                // already has its final height.
                mPresenter.playBack()
            }
        })
    }

    override fun playBack(list: List<List<BleWriteInfo>>) {
        // Any playback already running is cancelled first, so a replay restarts instead of
        // overlapping.
        ble_view.cancelPlayBack()
        ble_view.setStrokeSize(1)
        iv_bg.visibility = View.INVISIBLE
        ble_view.visibility = View.VISIBLE
        // Each inner list goes to the writing view in order, one stroke group per call.
        list.map { ble_view.continueWrite(it, true) }
    }

    override fun setProgressMax(max: Int) {
        sb_video.max = max
        // The total and the current position (updateProgress) are both formatted as mm:ss from the
        // same integer units the seek bar uses.
        tv_all_time.text = Utils.getDateToString(max.toLong(), "mm:ss")
    }

    override fun updateProgress(progress: Int) {
        sb_video.progress = progress
        tv_current_time.text = Utils.getDateToString(progress.toLong(), "mm:ss")
    }

    override fun setPlayState(drawTop: Drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so drawTop must already have
        // them set, as selectSpeed does for its icon.
        tv_play.setCompoundDrawables(null, drawTop, null, null)
    }

    override fun selectSpeed(index: Int) {
        val drawable: Drawable = when (index) {
            0 -> {
                resources.getDrawable(R.mipmap.write_demonstration_1x)
            }
            1 -> {
                resources.getDrawable(R.mipmap.write_demonstration_2x)
            }
            2 -> {
                resources.getDrawable(R.mipmap.write_demonstration_3x)
            }
            else -> {
                resources.getDrawable(R.mipmap.write_demonstration_4x)
            }
        }
        // Bounds are set here because setCompoundDrawables does not size the drawable itself.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_speed.setCompoundDrawables(null, drawable, null, null)
        // Index 0, 1 and 2 give 100, 50 and 25; any other index gives 12, the same fall-through as
        // the icon choice above.
        val time = when (index) {
            0 -> 100
            1 -> 50
            2 -> 25
            else -> 12
        }
        ble_view.setPlayBackTime(time)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_writing_demonstration
    }
}
