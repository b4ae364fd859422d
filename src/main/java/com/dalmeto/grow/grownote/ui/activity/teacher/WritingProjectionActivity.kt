/*
 * Plays back a recorded pen-writing sample over its practice and back images. The launching intent
 * carries a DrawAndUploadListBean.Arr; initDetail copies its fields into
 * WritingProjectionPresenter, then sizes the background image, back image and PlayBackBleWriteView
 * to one shared layout once the practice bitmap's dimensions are known. Clicks are dispatched in
 * onSubClick to the presenter, while playBack, startPlayBack, setPlayState and selectSpeed are the
 * public hooks that change the writing view and controls. Tapping the zoom layout toggles the top
 * and bottom bars, and the scale listener keeps the scale icon in step with the zoom level.
 * Lifecycle events go to the presenter, and the writing view is cleared on destroy.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import com.dalmeto.grow.grownote.util.HtmlService
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.teacher.WritingProjectionPresenter
import com.dalmeto.grow.grownote.util.WriteGestureZoomLayout
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.ui.PlayBackBleWriteView

class WritingProjectionActivity : BaseActivity() {

    /**
     * Built with this activity while the activity is constructed, before any view exists. The same
     * instance is returned by getMPresenter and is registered as the writing view's
     * playback-completion listener.
     */
    private val mPresenter = WritingProjectionPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_writing_projection
    }

    override fun getMPresenter(): WritingProjectionPresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()
        // Every ID here goes to setClickListener, and onSubClick handles each of them.
        val views: Array<View> = arrayOf(
            findViewById(R.id.iv_playback),
            findViewById(R.id.iv_play),
            findViewById(R.id.iv_speed),
            findViewById(R.id.titleRight),
            findViewById(R.id.ib_back),
            findViewById(R.id.iv_suspension),
            findViewById(R.id.iv_scale)
        )
        setClickListener(views)
        // fl_top's visibility is the only state checked, so ll_bottom is always set to match
        // fl_top.
        findViewById<WriteGestureZoomLayout>(R.id.gzl).setOnGestureZoomLayoutClickListener {
            if (findViewById<FrameLayout>(R.id.fl_top).isShown) {
                findViewById<FrameLayout>(R.id.fl_top).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.fl_top).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            }
        }
        // it is the current zoom scale, and 4 counts as fully zoomed in. For example, if the icon
        // is selected and the scale drops to 3.5, it reverts to enlarge. If unselected and the
        // scale reaches exactly 4, it switches to narrow.
        findViewById<WriteGestureZoomLayout>(R.id.gzl).setOnScaleListener {
            if (findViewById<ImageView>(R.id.iv_scale).isSelected && it < 4f) {
                findViewById<ImageView>(R.id.iv_scale).setImageResource(R.mipmap.icon_enlarge)
                findViewById<ImageView>(R.id.iv_scale).isSelected = false
            } else if (!findViewById<ImageView>(R.id.iv_scale).isSelected && it == 4f) {
                findViewById<ImageView>(R.id.iv_scale).setImageResource(R.mipmap.icon_narrow)
                findViewById<ImageView>(R.id.iv_scale).isSelected = true
            }
        }
        findViewById<PlayBackBleWriteView>(R.id.ble_view).setOnPlayBackWriteCompletionListener(mPresenter)
    }

    override fun initData() {
        findViewById<TextView>(R.id.titleTv).text = "书写投屏"
        findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleRight).text = "分享"
        // A missing "data" extra makes the !! throw a NullPointerException before anything is
        // drawn.
        val data = intent.getParcelableExtra<DrawAndUploadListBean.Arr>("data")
        initDetail(data!!)
        // Starts at 25, the same value selectSpeed uses for index 2.
        findViewById<PlayBackBleWriteView>(R.id.ble_view).setPlayBackTime(25)
    }

    /**
     * The practice image is fetched as a bitmap only to read its width and height; the images
     * shown are loaded again below once the views are sized.
     */
    fun initDetail(data: DrawAndUploadListBean.Arr) {
        mPresenter.bookType = data.book_type
        mPresenter.page = data.page
        mPresenter.practiceImg = data.practice_img
        mPresenter.backImg = data.back_img
        mPresenter.id = data.id
        Glide.with(this).asBitmap()
            .load(HtmlService.url("http://images.example/" + data.practice_img))
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Posting defers the sizing until fl_center has been laid out, so its height
                    // is available.
                    findViewById<FrameLayout>(R.id.fl_center)
                        .post {
                            // Fit the image inside fl_center, keeping its aspect ratio
                            val layoutParams = findViewById<ImageView>(R.id.iv_bg).layoutParams
                            // Fits the image inside fl_center, using integer math. Screen width
                            // 1080 and a 2000x1000 image give a height of 540; under a 1500
                            // fl_center this yields 1080x540. A 1000x2000 image gives 2160, which
                            // is not less than 1500, so it becomes 750x1500.
                            if (Utils.getScreenWidth(this@WritingProjectionActivity) * resource.height / resource.width
                                < findViewById<FrameLayout>(R.id.fl_center).height
                            ) {
                                layoutParams.width = Utils.getScreenWidth(this@WritingProjectionActivity)
                                layoutParams.height =
                                    layoutParams.width * resource.height / resource.width
                            } else {
                                layoutParams.width =
                                    findViewById<FrameLayout>(R.id.fl_center).height * resource.width / resource.height
                                layoutParams.height =
                                    findViewById<FrameLayout>(R.id.fl_center).height
                            }
                            // All three views share one LayoutParams object, so the strokes
                            // overlay the images at the same size and position.
                            findViewById<ImageView>(R.id.iv_bg).layoutParams =
                                layoutParams
                            findViewById<ImageView>(R.id.iv_back).layoutParams =
                                layoutParams
                            findViewById<PlayBackBleWriteView>(R.id.ble_view).layoutParams =
                                layoutParams
                            GlideUtils.loadImage(
                                this@WritingProjectionActivity,
                                findViewById<ImageView>(R.id.iv_bg),
                                data.practice_img,
                                false
                            )
                            GlideUtils.loadImage(
                                this@WritingProjectionActivity,
                                findViewById<ImageView>(R.id.iv_back),
                                data.back_img,
                                false
                            )
                            // The writing view is told the computed height as well as receiving
                            // the layout.
                            findViewById<PlayBackBleWriteView>(R.id.ble_view).setViewHeight(
                                layoutParams.height
                            )
                        }
                }
            })
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.iv_play -> {
                // The presenter is handed the writing view itself for play/pause handling.
                mPresenter.playClick(findViewById(R.id.ble_view))
            }
            R.id.iv_playback -> {
                mPresenter.playBack()
            }
            R.id.iv_speed -> {
                mPresenter.showSpeedSelectDialog()
            }
            R.id.titleRight -> {
                mPresenter.share()
            }
            R.id.ib_back -> {
                onBackPressed()
            }
            R.id.iv_suspension -> {
                mPresenter.showSuspensionPicture()
            }
            R.id.iv_scale -> {
                // The icon change does not happen here; it follows through the scale listener once
                // the zoom changes.
                findViewById<WriteGestureZoomLayout>(R.id.gzl).maxOrMin()
            }
            // Same bar toggle as the gesture-layout tap.
            R.id.fl_top -> {
                if (findViewById<FrameLayout>(R.id.fl_top).isShown) {
                    findViewById<FrameLayout>(R.id.fl_top).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                } else {
                    findViewById<FrameLayout>(R.id.fl_top).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each inner list is passed to continueWrite in order. INVISIBLE rather than GONE keeps
     * iv_bg's space, so the sibling views keep their sizes.
     */
    fun playBack(list: List<List<BleWriteInfo>>) {
        findViewById<ImageView>(R.id.iv_bg).visibility = View.INVISIBLE
        findViewById<PlayBackBleWriteView>(R.id.ble_view).setStrokeSize(1)
        list.forEach {
            findViewById<PlayBackBleWriteView>(R.id.ble_view).continueWrite(it, true)
        }
    }

    /**
     * Starts the animated replay of whatever strokes the writing view currently holds.
     */
    fun startPlayBack() {
        findViewById<PlayBackBleWriteView>(R.id.ble_view).startPlaybackWrite()
    }

    /**
     * res is a drawable resource ID for the play button's icon.
     */
    fun setPlayState(res: Int) {
        findViewById<ImageButton>(R.id.iv_play).setImageResource(
            res
        )
    }

    /**
     * The icon and playback time come from the same index: 0, 1 and 2 map to 100, 50 and 25. Any
     * other value, including negatives, gets the fourth icon and 12.
     */
    fun selectSpeed(index: Int) {
        findViewById<ImageButton>(R.id.iv_speed).setImageResource(
            when (index) {
                0 -> R.mipmap.icon_write_speed1
                1 -> R.mipmap.icon_write_speed2
                2 -> R.mipmap.icon_write_speed3
                else -> R.mipmap.icon_write_speed4
            }
        )
        findViewById<PlayBackBleWriteView>(R.id.ble_view).setPlayBackTime(
            when (index) {
                0 -> 100
                1 -> 50
                2 -> 25
                else -> 12
            }
        )
    }

    /**
     * The writing view is cleared while the activity is still intact, before the base class tears
     * it down.
     */
    override fun onDestroy() {
        findViewById<PlayBackBleWriteView>(R.id.ble_view).clear()
        super.onDestroy()
    }

    /**
     * Results reach the presenter first, then the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The presenter is notified before the base class pauses.
     */
    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    /**
     * The presenter is notified before the base class resumes.
     */
    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }
}
