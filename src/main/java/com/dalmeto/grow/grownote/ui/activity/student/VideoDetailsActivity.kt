/*
 * Video-detail screen that forwards clicks to both VideoDetailsPresenter and the
 * videoDetailsVideoPlayer view. It also listens on EventBus for WriteControlVideoEvent, which can
 * play, pause or seek the player from elsewhere. The EventBus subscription is made in initListener
 * and removed in onDestroy before the player is released.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.example.utilsmodule.bean.event.WriteControlVideoEvent
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.VideoDetailsPresenter
import kotlinx.android.synthetic.main.activity_video_details.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailsActivity : BaseActivity() {
    private val mPresenter = VideoDetailsPresenter(this)


    override fun getMPresenter(): VideoDetailsPresenter = mPresenter

    override fun initListener() {
        registerEventBus()
        // An empty array is passed, so this call registers no views of its own.
        setClickListener(arrayOf<View>())
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
        // The same click reaches the presenter first and the player second.
        videoDetailsVideoPlayer.onClick(v)
    }

    override fun onPause() {
        videoDetailsVideoPlayer.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Unregistering before release stops a late control event from reaching a released player.
        unregisterEventBus()
        videoDetailsVideoPlayer.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: WriteControlVideoEvent) {
        // A controlState of 0 plays, 1 pauses and 2 seeks to the last pause point; any other value
        // does nothing.
        when (event.controlState) {
            0 -> {
                videoDetailsVideoPlayer!!.play()
            }
            1 -> {
                videoDetailsVideoPlayer!!.pause()
            }
            2 -> {
                videoDetailsVideoPlayer!!.seekToLastPause()
            }

        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_video_details
    }
}
