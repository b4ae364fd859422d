/*
 * Presenter for a leaderboard fragment that loads ranking data through a model and pushes it into
 * a pull-to-refresh list. The fragment calls initListener and initData, after which a refresh
 * gesture resets page to 1 and calls getLeaderboard. The model fetches data for that page and, on
 * success, calls updateList, which reads the model's list and topList to fill three avatar images
 * and the list. On failure, a toast is shown and the refresh spinner is stopped. Every view access
 * goes through mView.get() and findViewById, so nothing happens when those return null.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.UiOperation
import com.dalmeto.grow.grownote.model.fragment.student.LeaderboardModel
import com.dalmeto.grow.grownote.ui.adapter.LeaderboardAdapter
import com.dalmeto.grow.grownote.ui.fragment.contract.LeaderboardContract
import com.dalmeto.grow.grownote.ui.fragment.student.LeaderboardFragment
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * Registering as the XRecyclerView LoadingListener routes refresh gestures to onRefresh and
 * onLoadMore here.
 */
class LeaderboardPresenter(v: LeaderboardFragment)
    : BasePresenter<LeaderboardFragment>(v), LeaderboardContract.Presenter,
        XRecyclerView.LoadingListener {

    /**
     * Page number passed to each model request; onRefresh sets it back to 1.
     */
    private var page = 1
    /**
     * Created on first use and kept for the presenter's life, so updateList always reads from the
     * same model's list and topList.
     */
    private val mModel: LeaderboardModel by lazy {
        LeaderboardModel()
    }

    fun initListener() {
        mView.get()?.view?.findViewById<XRecyclerView>(R.id.leaderboardXr)
                ?.setLoadingListener(this)
        // With load-more disabled, only pull-to-refresh starts a request from the list.
        mView.get()?.view?.findViewById<XRecyclerView>(R.id.leaderboardXr)
                ?.setLoadingMoreEnabled(false)
    }

    fun initData() {
        mView.get()?.view?.findViewById<LinearLayout>(R.id.leaderboardTheFirstThreeLl)
                ?.setBackgroundResource(R.mipmap.ic_leaderboard_bg)
    }

    private fun updateList() {
        // A null or empty list hides the list and shows leaderboardLl instead; otherwise the three
        // avatars come from topList entries 0 to 2.
        if (!mModel.list.isNullOrEmpty()) {
            mView.get()?.apply {
                GlideUtils.loadCircleImage(context, view?.findViewById(R.id.leaderboardOneImg), mModel.topList[0].head_img, false)
                GlideUtils.loadCircleImage(context, view?.findViewById(R.id.leaderboardTwoImg), mModel.topList[1].head_img, false)
                GlideUtils.loadCircleImage(context, view?.findViewById(R.id.leaderboardThreeImg), mModel.topList[2].head_img, false)
                // Both refresh and load-more states are ended so neither spinner stays visible.
                view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.refreshComplete()
                view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.loadMoreComplete()
                view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.leaderboardLl)?.visibility = View.GONE
                view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.setFootViewText(
                        getString(R.string.loading),
                        getString(R.string.app_data)
                )
                // The first successful load creates the layout manager and the adapter over
                // mModel.list; later loads only call notifyDataSetChanged and never give the
                // adapter a new list.
                when (view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.adapter) {
                    null -> {
                        view?.findViewById<XRecyclerView>(R.id.leaderboardXr)
                                ?.layoutManager = LinearLayoutManager(activity)
                        view?.findViewById<XRecyclerView>(R.id.leaderboardXr)
                                ?.adapter = LeaderboardAdapter(mModel.list) { _, _, _ -> }
                    }
                    else -> {
                        view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        } else {
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.refreshComplete()
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.visibility = View.GONE
            mView.get()?.view?.findViewById<LinearLayout>(R.id.leaderboardLl)?.visibility = View.VISIBLE
        }
    }

    override fun getLeaderboard() {
        mModel.getLeaderboard(
                mView.get()?.context!!,
                page,
                {
                    updateList()
                },
                {
                    // The toast only appears when the error has a message, but the spinner is
                    // stopped either way.
                    it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.leaderboardXr)?.refreshComplete()
                })

    }

    override fun onRefresh() {
        page = 1
        getLeaderboard()
    }

    /**
     * Left empty; with load-more disabled in initListener, the list does not call it.
     */
    override fun onLoadMore() {

    }

    fun onSubClick(v: View, integer: Int?) {
    }

}
