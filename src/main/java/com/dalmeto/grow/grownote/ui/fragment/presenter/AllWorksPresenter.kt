/*
 * Shows a paged two-column grid of works in an XRecyclerView. initData loads the first page, and
 * the list's refresh and load-more callbacks reset or advance the page counter before calling
 * getEntries again. On success, a model classList under 20 items turns off further loading, and
 * updateList then builds the grid adapter once or refreshes it. On failure, the counter is rolled
 * back. initListener must run first so the list's callbacks reach this presenter.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.fragment.student.AllWorksModel
import com.dalmeto.grow.grownote.ui.activity.student.EnlargeActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.EntriesAdapter
import com.dalmeto.grow.grownote.ui.fragment.contract.AllWorksContract
import com.dalmeto.grow.grownote.ui.fragment.student.AllWorksFragment
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class AllWorksPresenter(v: AllWorksFragment) : BasePresenter<AllWorksFragment>(v), AllWorksContract.Presenter, XRecyclerView.LoadingListener {
    fun onSubClick(v: View?, data: Int?) {

    }

    private val mModel by lazy { AllWorksModel() }
    /**
     * One Bundle is reused for every click, so each tap overwrites the previous "IMG" value before
     * opening EnlargeActivity.
     */
    private val bundle by lazy { Bundle() }
    /**
     * Page numbers start at 1: onRefresh resets this, onLoadMore increments it, and a failed load
     * undoes the increment.
     */
    private var page = 1
    fun initListener() {
        mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.setLoadingListener(this)
    }

    fun initData() {
        getEntries()
    }

    override fun onRefresh() {
        page = 1
        // Undoes what an earlier short result did, re-enabling load-more and hiding the end hint.
        mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.setLoadingMoreEnabled(true)
        mView.get()?.view?.findViewById<TextView>(R.id.allWorksTv)?.visibility = View.GONE
        getEntries()
    }

    override fun onLoadMore() {
        page++
        getEntries()
    }

    override fun getEntries() {
        mModel.getEntries(mView.get()?.context!!, page, 0, {
            // Fewer than a full page: stop loading more and show the end hint
            if (mModel.classList.size < 20) {
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.setLoadingMoreEnabled(false)
                val tv = mView.get()?.view?.findViewById<TextView>(R.id.allWorksTv)
                tv?.visibility = View.VISIBLE
            }
            updateList()
        }, {
            // Rolls back the onLoadMore increment so a retry asks for the same page. For example,
            // a failed page 3 returns the counter to 2, and the next load-more requests 3 again.
            if (page > 1) page--
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.refreshComplete()
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.loadMoreComplete()
            it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
        })
    }

    private fun updateList() {
        if (mModel.classList.isNotEmpty()) {
            mView.get()?.let {
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.refreshComplete()
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.loadMoreComplete()
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.setFootViewText(mView.get()?.getString(R.string.loading), mView.get()?.getString(R.string.app_data))
                // The adapter is created on the first non-empty result and keeps the classList
                // reference, so later results only need notifyDataSetChanged.
                if (mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.adapter == null) {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.layoutManager = GridLayoutManager(mView.get()?.activity, 2)
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.adapter = EntriesAdapter(mModel.classList) { _: View?, _: Int, position: Int ->
                        bundle.putString("IMG", mModel.classList[position].imgpath)
                        IntentUtils.GoActivityBundle(EnlargeActivity::class.java, bundle)
                    }
                } else {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            // With no items, the grid is hidden and the empty-state layout is shown.
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.allWorksXr)?.visibility = View.GONE
            mView.get()?.view?.findViewById<LinearLayout>(R.id.allWorksLl)?.visibility = View.VISIBLE
        }
    }
}
