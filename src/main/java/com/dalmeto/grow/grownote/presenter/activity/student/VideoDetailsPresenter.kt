/*
 * Runs a video-detail screen. It fills the header from the launching intent's extras, loads a
 * folder's videos page by page into an XRecyclerView, and plays the tapped item in a
 * GrowNoteVideoView. The presenter listens to the list's refresh and load-more events and to the
 * player's completion, fullscreen and timing events, so initListener and initData must both run
 * before any callbacks arrive. Fields carry state between callbacks: page tracks paging,
 * normalWidth and normalHeight cache the inline player size, and videoId, tempo and the start and
 * end times hold what learningProgressVideos reports. When a video finishes, a task-completion
 * record is submitted.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import com.dalmeto.grow.grownote.util.HtmlService
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SynchronizedClassroomContract
import com.dalmeto.grow.grownote.model.activity.student.SynchronizedClassroomModel
import com.dalmeto.grow.grownote.ui.activity.student.VideoDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.VideoDetailsAdapter
import com.dalmeto.grow.grownote.ui.widget.GrowNoteVideoView
import com.dalmeto.grow.tool.ext.string
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class VideoDetailsPresenter(v: VideoDetailsActivity) : BasePresenter<VideoDetailsActivity>(v), SynchronizedClassroomContract.Presenter, XRecyclerView.LoadingListener, GrowNoteVideoView.OnFullScreenChangeListener, GrowNoteVideoView.OnPlayCompleteListener, GrowNoteVideoView.OnPlayTime {

    /**
     * Created on first use; its classList holds the fetched videos, and both the adapter and the
     * click handler index into it.
     */
    private val mModel: SynchronizedClassroomModel by lazy { SynchronizedClassroomModel() }

    /**
     * One-based page number sent with each request; onRefresh resets it to 1, onLoadMore raises
     * it, and a failed request steps it back.
     */
    private var page = 1

    //普通状态视频宽度
    private var normalWidth = 0

    //普通状态视频高度
    private var normalHeight = 0
    /**
     * Timestamps set by onStartTime and onPauseTime; while either is 0, learningProgressVideos
     * sends nothing.
     */
    private var videoPlayStartTime: Long = 0
    private var videoPlayEndTime: Long = 0
    /**
     * Id of the video now in the player and the position from the last pause; both must be
     * non-zero before progress is sent.
     */
    private var videoId = 0
    private var tempo=0

    /**
     * Without these registrations onComplete, onPauseTime, onStartTime and onChange never fire, so
     * no progress or task is sent and fullscreen is not resized here.
     */
    fun initListener() {
        mView?.get()?.setBackEnabled()
        mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setLoadingListener(this)
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.onPlayCompleteListener = this
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.onGetTime = this
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.onFullScreenChangeListener = this
    }

    fun initData() {
        mView?.get()?.findViewById<Toolbar>(R.id.title_bark)?.findViewById<TextView>(R.id.titleTv)?.text = "视频详情"
        // The "folder", "total" and "img" extras are required; if one is missing, the !! on
        // getStringExtra throws.
        mView?.get()?.findViewById<TextView>(R.id.videoDetailsNameTv)?.text = mView?.get()!!.intent.getStringExtra("folder")!!.string()
        mView?.get()?.findViewById<TextView>(R.id.videoDetailsTimeTv)?.text = mView?.get()!!.intent.getStringExtra("total")!!.string() + "课时"
        GlideUtils.loadImage(mView?.get(), mView?.get()?.findViewById(R.id.videoDetailsImg), mView?.get()!!.intent.getStringExtra("img")!!.string(), false)
        // The first page is requested before load-more is enabled; if the page comes back short,
        // getVideo's success callback turns load-more off again.
        getVideo()
        mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setPullRefreshEnabled(true)
        mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setLoadingMoreEnabled(true)
        // Sends fullscreen switches to onChange, which resizes the player.
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.isControlFullScreen = true
    }

    /**
     * 提交任务
     */
    override fun submitCompleted() {
        // Type 2 checks task index 1 and sets the model's second flag argument; any other type
        // checks task index 2 and sets the third.
        if (mView?.get()?.intent?.getIntExtra("type", 2) != null && mView?.get()?.intent?.getIntExtra("type", 0) == 2)
        {
            val isTrue = Utils.getUser(mView?.get()!!)?.task?.get(1)?.is_true
            // No request is made if the cached user already has is_true equal to 1; a null flag
            // counts as not done, so the request is sent.
            if (isTrue == null || isTrue != 1) {
                mModel.submitCompleted(mView?.get()!!, 0, 1, 0, 0, 0, 0,
                        { mView?.get()?.showToast("任务完成，成长豆+10") }, { if (it.localizedMessage != null) mView?.get()?.showToast(it.localizedMessage) })
            }
        } else {
            val isTrue = Utils.getUser(mView?.get()!!)?.task?.get(2)?.is_true
            if (isTrue == null || isTrue != 1) {
                mModel.submitCompleted(mView?.get()!!, 0, 0, 1, 0, 0, 0,
                        { mView?.get()?.showToast("任务完成，成长豆+10") }, { if (it.localizedMessage != null) mView?.get()?.showToast(it.localizedMessage) })
            }
        }
    }

    /**
     * Requests page `page` filtered by the intent's folder name; the two empty strings leave the
     * other filters blank.
     */
    override fun getVideo() {
        mModel.getVideo(mView?.get()!!,
                page,
                "",
                "",
                mView?.get()!!.intent.getStringExtra("folder")!!.string(),
                {
                    // A page with fewer than 20 items is treated as the last, so load-more is
                    // turned off. For example, 13 results on page 1 stop paging until onRefresh
                    // turns it back on.
                    if (mModel.classList.size < 20) {
                        mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setLoadingMoreEnabled(false)
                    }
                    updateList(mModel.classList)
                }, { err ->
                    if (page > 1) page--
                    mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.refreshComplete()
                    mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.loadMoreComplete()
                    mView?.get()?.let { Toast.makeText(it, err.localizedMessage, Toast.LENGTH_SHORT).show() }
                })
    }

    /**
     * Progress is sent only when a video id, a non-zero position and both timestamps are present.
     * The timestamps are divided by 1000 and cut to Int, so 1700000000123 becomes 1700000000.
     */
    override fun learningProgressVideos() {
        if (videoId != 0 && tempo != 0 && videoPlayStartTime != 0L && videoPlayEndTime != 0L) {
            mModel.learningProgressVideos(mView?.get()!!, videoId, tempo.toString(), (videoPlayStartTime / 1000).toInt(), (videoPlayEndTime / 1000).toInt(),
                    {  }, {  })
        }
    }

    private fun updateList(listDTOList: MutableList<SynchronizedClassroomBean>?) {
        // Every successful load ends the refresh and load-more spinners and resets the footer text
        // before the list is updated.
        if (mView?.get() != null && listDTOList != null) {
            mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.refreshComplete()
            mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.loadMoreComplete()
            mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setFootViewText(mView?.get()?.getString(R.string.loading), mView?.get()?.getString(R.string.app_data))
            // The adapter is built once, from the list passed on the first load; later loads only
            // call notifyDataSetChanged.
            if (mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.adapter == null) {
                //第一次加载数据
                mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.layoutManager = LinearLayoutManager(mView?.get())
                mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.adapter = VideoDetailsAdapter(listDTOList) { _, viewId, position ->
                    when (viewId) {
                        R.id.itemVideoLl -> {
                            // A positive video height means a video was already prepared, so the
                            // player first goes back to its inline size.
                            if (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoHeight!! > 0) {
                                setVideoSize()
                            }
                            mView?.get()?.findViewById<CardView>(R.id.videoDetailsCv)?.visibility= View.INVISIBLE
                            mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.visibility = View.VISIBLE
                            // The item's relative url is appended to a fixed host and passed
                            // through HtmlService.url before playback starts.
                            mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.initPlayer(HtmlService.url("http://media-store.example/"+mModel.classList[position].url))
                            // The outgoing video's progress is reported before tempo and videoId
                            // are overwritten. In the other order, the time would go to the new
                            // video, or nothing would be sent because tempo is 0.
                            learningProgressVideos()
                            tempo = 0
                            videoId = mModel.classList[position].id
                        }
                    }
                }
            } else {
                mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun onSubClick(v: View?, integer: Int?) {
    }

    /**
     * Turns load-more back on in case a short page turned it off, then starts again from page 1.
     */
    override fun onRefresh() {
        mView?.get()?.findViewById<XRecyclerView>(R.id.videoDetailsXr)?.setLoadingMoreEnabled(true)
        page = 1
        getVideo()
    }


    override fun onLoadMore() {
        page++
        getVideo()
    }

    /**
     * In fullscreen the player box uses the root FrameLayout's height as its width and the root's
     * width as its height. The video view is then fitted inside that box, keeping the video's
     * aspect ratio.
     */
    override fun onChange(isFullscreen: Boolean) {
        if (isFullscreen) {
            val params = mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.layoutParams as FrameLayout.LayoutParams
            //全屏
            params.width = mView?.get()?.findViewById<FrameLayout>(R.id.fl_all)?.height!!
            params.height = mView?.get()?.findViewById<FrameLayout>(R.id.fl_all)?.width!!
            params.topMargin = 0
            params.bottomMargin = 0
            params.rightMargin = 0
            params.leftMargin = 0
            mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.layoutParams = params

            val mTextureView = mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.video
            val mTextureViewLayoutParams: ViewGroup.LayoutParams?
            mTextureViewLayoutParams = mTextureView?.layoutParams
            // Fits the video to the box width if the scaled height fits, otherwise to the box
            // height. For a 1920x1080 box and a 640x480 video, 1920*480/640 = 1440 exceeds 1080,
            // so the height is 1080 and the width is 1080*640/480 = 1440.
            if (params.width * (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoHeight!!) / (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoWidth!!) < params.height) {
                mTextureViewLayoutParams?.width = params.width
                mTextureViewLayoutParams?.height = params.width * (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoHeight!!) / (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoWidth!!)
            } else {
                mTextureViewLayoutParams?.height = params.height
                mTextureViewLayoutParams?.width = params.height * (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoWidth!!) / (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoHeight!!)
            }
            mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.video?.layoutParams = mTextureViewLayoutParams

        } else {
            setVideoSize()
        }
    }

    /**
     * Puts the player back inline: the box takes the card's cached size below the status bar,
     * toolbar and a 15dp gap, and the video view is sized from the box height and the video's
     * aspect ratio.
     */
    private fun setVideoSize() {
        /**
         * 退出全屏时 视频的大小应该是之前的大小
         */
        if (normalWidth == 0) {
            normalHeight = mView?.get()?.findViewById<CardView>(R.id.videoDetailsCv)?.height!!
            normalWidth = mView?.get()?.findViewById<CardView>(R.id.videoDetailsCv)?.width!!
        }
        val params = mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.layoutParams as FrameLayout.LayoutParams
        //切换为普通状态
        params.width = normalWidth
        params.height = normalHeight
        // Only the top margin is set; the other margins keep whatever they had, which is 0 after
        // fullscreen.
        params.topMargin = mView?.get()?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!! + mView?.get()?.findViewById<Toolbar>(R.id.title_bark)?.height!!+ Utils.getStatusHeight(mView?.get()!!)
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.layoutParams = params

        val mTextureView = mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.video
        val mTextureViewLayoutParams: ViewGroup.LayoutParams?
        mTextureViewLayoutParams = mTextureView?.layoutParams

        if (mTextureViewLayoutParams != null) {
            // Width comes from box height and aspect ratio, with integer division. A box height of
            // 500 and a 1280x720 video give 500*1280/720 = 888; the box width is not used.
            mTextureViewLayoutParams.width = (params.height * (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoWidth!!)) / (mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.videoPlayer?.videoHeight!!)
        }
        if (mTextureViewLayoutParams != null) {
            mTextureViewLayoutParams.height = params.height
        }
        mView?.get()?.findViewById<GrowNoteVideoView>(R.id.videoDetailsVideoPlayer)?.video?.layoutParams = mTextureViewLayoutParams
    }

    /**
     * Reaching the end of playback counts as finishing the task.
     */
    override fun onComplete() {
        submitCompleted()
    }

    /**
     * Records the end time and the position passed by the player, then reports at once. The start
     * time is not reset, so each report pairs this pause with the latest onStartTime.
     */
    override fun onPauseTime(startTime: Int) {
        LogUtil.logE("ggggggggg--2",Utils.dateStr2timeStamp(Utils.getTime()).toString())
        LogUtil.logE("ggggggggg--2",Utils.getTime())
        videoPlayEndTime = Utils.dateStr2timeStamp(Utils.getTime())
        tempo=startTime
        learningProgressVideos()
    }

    /**
     * Records only the start time; nothing is reported until the next pause.
     */
    override fun onStartTime() {
        LogUtil.logE("ggggggggg--1",Utils.dateStr2timeStamp(Utils.getTime()).toString())
        LogUtil.logE("ggggggggg--1",Utils.getTime())
        videoPlayStartTime = Utils.dateStr2timeStamp(Utils.getTime())
    }
}
