/*
 * Full-screen player for a video whose URL is built from the "videoUrl" extra. The screen listens
 * to its GrowNoteVideoView for completion and for start and pause times. On completion it submits
 * a task completion through SynchronizedClassroomModel unless the cached user has already finished
 * that task. On each pause it records the wall-clock end time and uploads the watched span. Like
 * the detail screen, it accepts WriteControlVideoEvent over EventBus between initListener and
 * onDestroy.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import com.dalmeto.grow.grownote.util.HtmlService
import android.view.View

import com.example.utilsmodule.bean.event.WriteControlVideoEvent
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.model.activity.student.SynchronizedClassroomModel
import com.dalmeto.grow.grownote.presenter.activity.student.VideoPlaybackPresenter
import com.dalmeto.grow.grownote.ui.widget.GrowNoteVideoView
import com.torvanor.blepensdk.util.LogUtil
import kotlinx.android.synthetic.main.activity_video_playback.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlaybackActivity : BaseActivity(), GrowNoteVideoView.OnPlayCompleteListener, GrowNoteVideoView.OnPlayTime {
    private val mPresenter = VideoPlaybackPresenter(this)
    override fun getMPresenter(): VideoPlaybackPresenter = mPresenter

    /**
     * The start and end timestamps are divided by 1000 before upload, and 0 means not yet
     * recorded.
     */
    private var videoPlayStartTime: Long = 0
    private var videoPlayEndTime: Long = 0
    /**
     * The model is created on first use, either at completion or at upload.
     */
    private val mModel: SynchronizedClassroomModel by lazy { SynchronizedClassroomModel() }
    override fun initListener() {
        registerEventBus()
        // These two assignments route onComplete, onStartTime and onPauseTime from the view back
        // to this activity.
        videoView.onPlayCompleteListener = this
        videoView.onGetTime = this
        val arrayOf = arrayOf(
            ib_play, ib_switch, ib_return, fl_video
        )
        setClickListener(arrayOf)
    }

    override fun initData() {
        LogUtil.logE("zvcxvcx2", "http://oss.example/" + intent.getStringExtra("videoUrl"))
        videoView.initPlayer(HtmlService.url("http://oss.example/" + intent.getStringExtra("videoUrl")))
    }

    override fun onSubClick(v: View, integer: Int?) {
        videoView.onClick(v)
        LogUtil.logE("Video", "-----------onSubClick---")
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        // The player is paused after super.onPause has run.
        videoView.pause()


    }

    override fun onDestroy() {
        unregisterEventBus()
        videoView.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: WriteControlVideoEvent) {
        // A controlState of 0 plays, 1 pauses and 2 seeks to the last pause point; any other value
        // is ignored.
        when (event.controlState) {
            0 -> {
                videoView!!.play()
            }
            1 -> {
                videoView!!.pause()
            }
            2 -> {
                videoView!!.seekToLastPause()
            }

        }
    }

    override fun getLayoutID(): Int = R.layout.activity_video_playback
    override fun onComplete() {
        // Submission is skipped only when the cached user's task at index 1 has is_true equal to
        // 1; a null anywhere in the chain compares unequal and the submission goes ahead.
        if((Utils.getUser(this)?.task?.get(1)?.is_true)!=1){
            mModel.submitCompleted(this, 0, 1, 0, 0, 0, 0, {
                // The reward toast appears only when the launching "type" extra is 2.
                if(intent.getIntExtra("type",0)==2){
                    showToast("任务完成，成长豆+10")
                }
            }, {
                // Errors without a message are dropped without any toast.
                if(it.localizedMessage!=null){
                    showToast(it.localizedMessage)
                }
            })
        }
    }

    override fun onPauseTime(startTime: Int) {
        LogUtil.logE("ggggggggg--2", Utils.dateStr2timeStamp(Utils.getTime()).toString())
        LogUtil.logE("ggggggggg--2", Utils.getTime())
        // The end time is read from the current wall clock, and the view's startTime is sent on as
        // tempo.
        videoPlayEndTime =Utils.dateStr2timeStamp(Utils.getTime())
            uploadStudyTime(startTime)
    }

    override fun onStartTime() {
        LogUtil.logE("ggggggggg--1", Utils.dateStr2timeStamp(Utils.getTime()).toString())
        LogUtil.logE("ggggggggg--1", Utils.getTime())
        // The start time is stored so a later pause can report the span it covers.
        videoPlayStartTime =Utils.dateStr2timeStamp(Utils.getTime())
    }

    //上传播放时长
    private fun uploadStudyTime(tempo: Int?) {
        val videoId = intent.getIntExtra("ID", 0)
        // An upload needs a non-zero "ID" extra, a non-zero tempo and both timestamps set, so a
        // pause before any onStartTime uploads nothing.
        if (videoId != 0 && (tempo == null || tempo != 0)&&videoPlayStartTime!=0L&&videoPlayEndTime!=0L) {

             // The timestamps are sent as whole seconds; for example, an end of 90500 becomes 90.
             mModel.learningProgressVideos(
                 this, videoId,
                 tempo.toString() + "",
                 (videoPlayStartTime / 1000).toInt(),
                 (videoPlayEndTime / 1000).toInt(),{
                     if(intent.getIntExtra("type",0)==2){
                         showToast("任务完成，成长豆+10")
                     }
             },{
                 if(it.localizedMessage!=null){
                     showToast(it.localizedMessage)
                 }
             })
        }
    }

}
