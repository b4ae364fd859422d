/*
 * A FrameLayout that inflates the video layout, plays a path through a MediaPlayer drawn into a
 * TextureView, and drives play/pause, seeking, elapsed time and fullscreen switching. initPlayer
 * must come first: its first call wires the seek bar and surface listeners, and prepareAsync leads
 * to the prepared callback, which starts playback, sizes the view and begins a one-second
 * main-thread loop that moves the seek bar. Control clicks go through onClick, and tapping the
 * video area toggles the top and bottom bars, which hide again after three seconds. Surface
 * destruction or release() frees the player and cancels both coroutine jobs.
 */
package com.dalmeto.grow.grownote.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.torvanor.blepensdk.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GrowNoteVideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), TextureView.SurfaceTextureListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private val screenWidth: Int by lazy {
        //得到屏幕宽度
        Utils.getScreenWidth(context)
    }
    private val screenHeight: Int by lazy {
        //得到屏幕高度
        Utils.getScreenHeight(context)
    }
    /**
     * Pending auto-hide of the controls; it is cancelled before each reschedule, so only one timer
     * is live.
     */
    private var hideOrShowJob: Job? = null
    /**
     * The self-rescheduling progress loop started by updateTime.
     */
    private var updateTimeJob: Job? = null
    //全屏切换监听
    var onFullScreenChangeListener: OnFullScreenChangeListener? = null
    //播放完成监听
    var onPlayCompleteListener: OnPlayCompleteListener? = null
    //时间监听
    var onGetTime: OnPlayTime? = null
    /**
     * Position in milliseconds captured by pause(); seekToLastPause returns here, and it stays 0
     * until the first pause.
     */
    private var pauseTime: Int = 0
    private var startingTime: Int = 0
    /**
     * Flipped only by changeFullScreen; setVideoSize reads it to choose whether to fit width or
     * height.
     */
    private var isFullScreen: Boolean = false
    //不控制变换大小
    var isControlFullScreen: Boolean = false
    /**
     * False until the first initPlayer call has attached the seek bar and surface listeners.
     */
    private  var isFristPlay: Boolean = false
    /**
     * One instance is created on first access and reused by every initPlayer call, which stops and
     * resets it instead of making a new one.
     */
    val videoPlayer:MediaPlayer by lazy {
        MediaPlayer()
    }
    private val sb_video : SeekBar
    private val tv_all_time : TextView
    private val tv_current_time : TextView
    val video : TextureView
    private val loadView : View
    private val ib_switch : ImageButton
    private val ib_play : ImageButton
    private val fl_video : FrameLayout
    private val fl_top : FrameLayout
    private val rl_bottom : RelativeLayout
    /**
     * Inflates without attaching and then adds the view; this view handles clicks for four
     * children, while the seek bar and surface listeners wait for initPlayer.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video,this,false)
        addView(view)
        sb_video = view.findViewById(R.id.sb_video)
        tv_all_time = view.findViewById(R.id.tv_all_time)
        tv_current_time = view.findViewById(R.id.tv_current_time)
        video = view.findViewById(R.id.video)
        loadView = view.findViewById(R.id.ll_load)
        ib_switch = view.findViewById(R.id.ib_switch)
        ib_play = view.findViewById(R.id.ib_play)
        fl_video = view.findViewById(R.id.fl_video)
        fl_top = view.findViewById(R.id.fl_top)
        rl_bottom = view.findViewById(R.id.rl_bottom)
        ib_play.setOnClickListener(this)
        ib_switch.setOnClickListener(this)
        fl_video.setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.ib_back).setOnClickListener(this)
    }

    /**
     * Later calls stop and reset the player so setDataSource is legal again; all player listeners
     * are set again on every call, replacing the previous ones.
     */
    fun initPlayer(path: String) {
        if (!isFristPlay){
            sb_video.setOnSeekBarChangeListener(this)
            video.surfaceTextureListener = this
            isFristPlay = true
        }else{
            videoPlayer.stop()
            videoPlayer.reset()
        }
        // The seek bar max is the duration in milliseconds, so progress and currentPosition share
        // units; listeners hear fullscreen false after each prepare.
        videoPlayer.setOnPreparedListener {
            sb_video.max = videoPlayer.duration
            videoPlayer.start()
            tv_all_time.text = Utils.getDateToString(it.duration.toLong(), "mm:ss")
            updateTime()
            onFullScreenChangeListener?.onChange(false)
            if (!isControlFullScreen)
                setVideoSize()
            if (onGetTime != null)
                onGetTime?.onStartTime()
        }
        // Returning false makes MediaPlayer go on to call the completion listener, so an error
        // runs the same pause and onComplete path.
        videoPlayer.setOnErrorListener { mp, what, extra ->
            false
        }
        videoPlayer.setOnCompletionListener {
            pause()
            if (onPlayCompleteListener != null)
                onPlayCompleteListener?.onComplete()
        }
        videoPlayer.setOnBufferingUpdateListener { mp, secondProgress ->
        }
        videoPlayer.setDataSource(path)
        videoPlayer.prepareAsync()

    }
    /**
     * Width takes the shorter screen side and height the longer, whatever the orientation; e.g. a
     * 1080 short side and a 1920x1080 video give 1080 x 1080*1080/1920 = 607 in integer math,
     * multiplying before dividing.
     */
    private fun setVideoSize() {
        val layoutParams = video.layoutParams
        val width = if (screenWidth < screenHeight) screenWidth else screenHeight
        val height = if (screenWidth < screenHeight) screenHeight else screenWidth
        if (!isFullScreen) {
            layoutParams.width = width
            layoutParams.height = layoutParams.width * videoPlayer.videoHeight / videoPlayer.videoWidth
        } else {
            layoutParams.height = height
            layoutParams.width = layoutParams.height * videoPlayer.videoWidth / videoPlayer.videoHeight
        }
        video.layoutParams = layoutParams
    }
    /**
     * The loader shows only while playing with the position not past the last seek bar value, i.e.
     * playback stalled during the last second; the recursive call sets up the next tick and
     * refreshes the time text at once, and the loop keeps running while paused.
     */
    private fun updateTime() {
        updateTimeJob?.cancel()
        updateTimeJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            if (!videoPlayer.isPlaying || sb_video.progress < videoPlayer.currentPosition) {
                loadView.visibility = View.GONE
            } else {
                loadView.visibility = View.VISIBLE
            }
            sb_video.progress = videoPlayer.currentPosition
            updateTime()
        }
        tv_current_time.text = Utils.getDateToString(videoPlayer.currentPosition.toLong(), "mm:ss")
    }

    /**
     * Chooses by the player's live state, not by the button icon.
     */
    fun playClick() {
        if (videoPlayer.isPlaying) {
            pause()
        } else {
            play()
        }
    }

    fun play() {
        ib_play.setImageResource(R.mipmap.video_pause)
        videoPlayer.start()
    }

    /**
     * The icon switches to play, and the stored position is what onPauseTime receives.
     */
    fun pause() {
        ib_play.setImageResource(R.mipmap.video_play)
        videoPlayer.pause()
        pauseTime = videoPlayer.currentPosition
        if (onGetTime != null)
            onGetTime?.onPauseTime(pauseTime)
    }

    /**
     * Context must be an Activity because of the casts; the flag is flipped first, so the window
     * flags, orientation, listener and size all follow the new state.
     */
    fun changeFullScreen() {
        LogUtil.logE("GrowNoteVideoView","---------------" + "ib_switch.isSelected = " + ib_switch.isSelected)
        isFullScreen = !isFullScreen
        if (isFullScreen) {
            (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onFullScreenChangeListener?.onChange(isFullScreen)//接口回调
        if (!isControlFullScreen) {
            //获取布局的大小
            val layoutParams = video.layoutParams
            val layoutParams1 = fl_video.layoutParams
            val width = if (!isFullScreen) screenWidth else screenHeight
            val height = if (!isFullScreen) screenHeight else screenWidth
            if (!isFullScreen) {
                layoutParams.width = width
                layoutParams.height = layoutParams.width * videoPlayer.videoHeight / videoPlayer.videoWidth
                LogUtil.logE("GrowNoteVideoView","---------------" + "width")
            } else {
                // The height takes the cached screenWidth, since screen sizes are read once at
                // first use and not after the orientation request.
                layoutParams.height = screenWidth
                layoutParams.width = layoutParams.height * videoPlayer.videoWidth / videoPlayer.videoHeight
                LogUtil.logE("GrowNoteVideoView","---------------" + "height")
            }
            video.layoutParams = layoutParams
            // fl_video gets its own unchanged params back, which still asks for a new layout pass.
            fl_video.layoutParams = layoutParams1
        }
    }

    fun seekToLastPause() {
        videoPlayer.seekTo(pauseTime)
    }

    /**
     * fl_video's selected flag holds whether the controls are shown; showing schedules this same
     * method after 3 s, which toggles them hidden.
     */
    private fun hideOrShowControl() {
        hideOrShowJob?.cancel()
        fl_video.isSelected = !fl_video.isSelected
        if (fl_video.isSelected) {
            fl_top.visibility = View.VISIBLE
            rl_bottom.visibility = View.VISIBLE
            hideOrShowJob = GlobalScope.launch(Dispatchers.Main) {
                delay(3000)
                hideOrShowControl()
            }
        } else {
            fl_top.visibility = View.GONE
            rl_bottom.visibility = View.GONE
        }
    }

    /**
     * Only drags seek; progress set by the update loop comes with fromUser false, so it does not
     * seek back.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser){
            videoPlayer.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * The player gets its output surface only once the TextureView's texture exists.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        videoPlayer.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        updateTimeJob?.cancel()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    fun release() {
        videoPlayer.release()
        hideOrShowJob?.cancel()
        updateTimeJob?.cancel()
    }

    /**
     * onChange fires with false after each prepare and with the new state on each toggle.
     */
    interface OnFullScreenChangeListener {
        fun onChange(isFullscreen: Boolean)
    }

    interface OnPlayCompleteListener {
        fun onComplete()
    }

    /**
     * onPauseTime receives the millisecond position stored by pause().
     */
    interface OnPlayTime {
        fun onStartTime()
        fun onPauseTime(startTime: Int)
    }

    /**
     * The first when restarts the auto-hide timer on any click except the video area; the second
     * dispatches the action, and back leaves fullscreen before it forwards a back press.
     */
    override fun onClick(v: View?) {
        LogUtil.logE("Video","-------------click")
        when (v?.id) {
            R.id.fl_video -> {
            }
            else -> {
                reSetHide()
            }
        }
        when (v?.id) {
            R.id.ib_back -> {
                if (isFullScreen) {
                    changeFullScreen()
                } else {
                    (context as Activity).onBackPressed()
                }
            }
            R.id.ib_play -> playClick()
            R.id.ib_switch -> changeFullScreen()
            R.id.fl_video -> {
                hideOrShowControl()
            }
        }
    }

    /**
     * When the timer fires it toggles the controls, so controls shown at that moment get hidden.
     */
    private fun reSetHide() {
        hideOrShowJob?.cancel()
        hideOrShowJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            hideOrShowControl()
        }
    }
}
