/*
 * Drives a paged list of sketches for one comments id and user, and plays each sketch's voice clip
 * through a single shared MediaPlayer. getSketch stores the id and user so that onRefresh and
 * onLoadMore can repeat the request with a reset or advanced page number. The model keeps the
 * results in historyList, which the view redraws. Playback flags one item at a time as playing,
 * tracked by historyPosition, and the player's listeners update that item. detachView releases the
 * player.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.dalmeto.grow.grownote.util.HtmlService
import android.media.MediaPlayer
import android.os.Bundle

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.SketchListContract
import com.dalmeto.grow.grownote.model.activity.teacher.SketchListModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class SketchListPresenter(v: SketchListActivity) : BasePresenter<SketchListActivity>(v),SketchListContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel by lazy { SketchListModel() }
    private val drawBundle by lazy { Bundle() }


    /**
     * Page sent with each request; it starts at 1, onRefresh resets it and onLoadMore increments
     * it.
     */
    private var historyPage = 1


    /**
     * Stays -1 until getSketch first runs; refresh and load-more reuse the stored value.
     */
    private var commentsId: Int = -1
    private var userId = 0

    override fun getSketch(id: Int, userId: Int) {
        this.userId = userId
        this.commentsId = id
        // A page with fewer than 30 items tells the view there is nothing more to load. Errors are
        // ignored and leave the list as it was.
        mModel.getSketch(getMView().get() as SketchListActivity, id = id, userId = userId, page = historyPage, onComplete = {
            if(it.size<30) {
                getMView().get()?.setNoMore()
            }
            getMView().get()?.updateSketchList(mModel.historyList)
        }, onError = {


        })
    }


    /**
     * Index of the item flagged as playing. It starts at 0, so the first call clears item 0's flag
     * even if that item never played.
     */
    private var historyPosition: Int = 0
    override fun playSketchVoice(position: Int) {
        // Clearing the old flag before setting the new one keeps at most one item marked as
        // playing.
        mModel.historyList[historyPosition].isPlay = false
        mModel.historyList[position].isPlay = true
        historyPosition = position
        try {
            if (voicePlayer == null) {
                voicePlayer = MediaPlayer()
                // The player is reused, so the listeners act on the item currently playing
                voicePlayer?.setOnPreparedListener {
                    // Duration is in milliseconds, shown to a tenth of a second: 3000 gives "3.0"
                    // and 2050 gives "2.0".
                    mModel.historyList[historyPosition].voiceTime = "${it.duration / 1000}.${it.duration % 1000 / 100}"
                    getMView().get()?.updateSketchList(mModel.historyList)
                    it.start()
                }
                voicePlayer?.setOnErrorListener { _, _, _ ->
                    mModel.historyList[historyPosition].isPlay = false
                    getMView().get()?.updateSketchList(mModel.historyList)
                    true
                }
                voicePlayer?.setOnCompletionListener {
                    mModel.historyList[historyPosition].isPlay = false
                    getMView().get()?.updateSketchList(mModel.historyList)
                }
            } else {
                // A reused player is stopped and reset to idle, because MediaPlayer accepts
                // setDataSource only in that state.
                voicePlayer?.stop()
                voicePlayer?.reset()
            }
            voicePlayer?.setDataSource(HtmlService.url("http://media-store.example/" + mModel.historyList[position].voice_url))
            // Preparation runs asynchronously, and playback begins in the prepared listener above.
            voicePlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var voicePlayer: MediaPlayer? = null

    override fun onItemClick(id: Int, position: Int) {
        when (id) {
            R.id.fl_detailed -> {
                voicePlayer?.stop()
                // The bundle is shared across clicks, so each click overwrites TAG and id before
                // DrawCommentsActivity opens.
                drawBundle.putInt("TAG", 3)
                drawBundle.putString("id",mModel.historyList[position].id.toString())
                IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, drawBundle)
            }
            R.id.fl_voice -> {
                playSketchVoice(position = position)
            }
        }
    }

    override fun onRefresh() {
        // Lets the view reset its loading state before page 1 is requested again.
        getMView().get()?.refreshLoad()
        historyPage = 1
        getSketch(commentsId, userId)

    }

    override fun onLoadMore() {
        historyPage++
        getSketch(commentsId, userId)
    }

    override fun detachView() {
        if (voicePlayer != null) {
            // Reset and release free the player. Nulling it makes a later playSketchVoice build a
            // fresh one with new listeners.
            voicePlayer!!.reset()
            voicePlayer!!.release()
            voicePlayer = null
        }
        super.detachView()

    }
}
