/*
 * Shows a paged list of bean details with pull-to-refresh and load-more. The page field holds the
 * current page: onRefresh resets it to 1 and onLoadMore moves it forward, and both then call
 * getPointsDetails. That method asks the model for the page, and on success hands off to
 * updateList. The adapter wraps the model's classList directly, so the model owns the list's
 * contents and the presenter only tells the adapter to redraw. An empty list swaps the recycler
 * area for a placeholder layout.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.GrowingBeanDetailsContract
import com.dalmeto.grow.grownote.model.GrowingBeanDetailsModel
import com.dalmeto.grow.grownote.ui.activity.GrowingBeanDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.GrowingBeanDetailsAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class GrowingBeanDetailsPresenter(v: GrowingBeanDetailsActivity) : BasePresenter<GrowingBeanDetailsActivity>(v),
    GrowingBeanDetailsContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel: GrowingBeanDetailsModel by lazy { GrowingBeanDetailsModel() }
    /**
     * Starts at 1 and goes up by one on load-more. It is set back to 1 on refresh and goes down by
     * one when a fetch fails.
     */
    private var page = 1

    fun initListener() {
        mView.get()?.setBackEnabled()
        // Registers this presenter for the recycler's refresh and load-more callbacks.
        mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.setLoadingListener(this)
    }

    fun initData() {
        var textView = mView.get()?.findViewById<View>(R.id.titleBar)
            ?.findViewById<TextView>(R.id.titleTv)
        textView?.text = "成长豆明细"

        // The first fetch runs with page 1.
        getPointsDetails()
    }

    fun onSubClick(view: View?, integer: Int?) {
        when (integer) {
            R.id.titleRight -> {
                // Tapping the right-hand title opens this same activity class again.
                IntentUtils.GoActivity(GrowingBeanDetailsActivity::class.java)

            }
        }

    }




    override fun getPointsDetails() {
        mModel.getPointsDetails(mView.get()!!, 2, page,
            { data ->
                if (mModel.classList.size < 20) {
                    mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.setLoadingMoreEnabled(false)
                }

                updateList()
            },
            onError = {
                it.localizedMessage?.let { mView.get()?.showToast(it) }
                mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.loadMoreComplete()
                if (page > 1) page -= 1

            })
    }


    private fun updateList() {

        if (mView.get() != null && mModel.classList.size > 0) {



            // Both calls stop whichever indicator (refresh or load-more) is currently running.
            mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.loadMoreComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)
                ?.setFootViewText(mView.get()?.getString(R.string.loading), mView.get()?.getString(R.string.app_data))

            val adapter = mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.adapter

            // The adapter is created once over mModel.classList. After that, notifyDataSetChanged
            // redraws whatever the model now holds.
            if (adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.layoutManager= LinearLayoutManager(mView.get())
                mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.adapter = GrowingBeanDetailsAdapter(mModel.classList) { _, _, _ ->


                }

            } else {
                mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.adapter?.notifyDataSetChanged()
            }

        } else {
            // With no items, the indicators are stopped, the growingBeanDetailsLl layout is shown
            // and growingBeanDetailsFl is hidden.
            mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.loadMoreComplete()
            mView.get()?.findViewById<LinearLayout>(R.id.growingBeanDetailsLl)?.visibility = View.VISIBLE
            mView.get()?.findViewById<FrameLayout>(R.id.growingBeanDetailsFl)?.visibility = View.GONE

        }
    }



    override fun onRefresh() {
        // Load-more is turned back on because an earlier short page may have switched it off.
        mView.get()?.findViewById<XRecyclerView>(R.id.growingBeanDetailsXr)?.setLoadingMoreEnabled(true)
        page = 1
        getPointsDetails()
    }

    override fun onLoadMore() {
        // The next page is requested. If it fails, the error handler undoes this increment.
        page += 1
        getPointsDetails()


    }


}
