/*
 * Shows a two-column grid of work-circle entries in a fragment and drives it through WorkListModel
 * with page-based loading. Pull-to-refresh and load-more from the XRecyclerView change page and
 * call getWorkCircle. On success updateList syncs the views with the model's classList; on failure
 * the page is rolled back and the spinners are stopped. The adapter holds the same classList, so
 * like toggles edit entries in place and then only notify it. initListener needs the fragment's
 * view to exist, or findViewById finds nothing and no loading callbacks are attached.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.example.utilsmodule.bean.WorkCircleBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.fragment.student.WorkListModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.adapter.WorkListAdapter
import com.dalmeto.grow.grownote.ui.fragment.contract.WorkListContract
import com.dalmeto.grow.grownote.ui.fragment.student.WorkListFragment
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class WorkListPresenter(v: WorkListFragment)  : BasePresenter<WorkListFragment>(v), WorkListContract.Presenter, XRecyclerView.LoadingListener  {



    private val mModel: WorkListModel by lazy { WorkListModel() }


    /**
     * Current page number: onRefresh resets it to 1, onLoadMore adds one, and a failed load
     * subtracts one when above 1. For example, if page 3 fails, page drops back to 2, so the next
     * load-more asks for 3 again.
     */
    private var page: Int = 1
    /**
     * A single Bundle is reused for every item click, so each click overwrites the same keys
     * before starting the activity.
     */
    private val editBundle by lazy {
        Bundle()
    }

    fun initListener() {

    mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.setLoadingListener(this)
    }

    fun initData() {
        getWorkCircle()
    }

    override fun getWorkCircle() {
        mModel.getWorkCircle(mView.get()?.context!!, page, {

            // When classList holds fewer than 20 entries after a load, load-more is disabled and
            // workListTv is shown. onRefresh undoes both.
            if (mModel.classList.size < 20) {
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.setLoadingMoreEnabled(false)

                mView.get()?.view?.findViewById<TextView>(R.id.workListTv)?.visibility = View.VISIBLE
            }
            updateList()
        }, {
            // Failure rollback keeps page pointing at the last page that loaded, and ends both the
            // refresh and load-more indicators.
            if (page > 1) page--
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.refreshComplete()
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.loadMoreComplete()
            it.localizedMessage?.let { it -> mView.get()?.showToast(it) }

        })

    }

    override fun workCircleLike(integer: Int?,post:Int) {
        mModel.workCircleLike(mView.get()?.context!!,  integer!!, {
            if ( mModel.classList.size>0){
               // Flips is_tags between 1 and 0 and moves the tags count by one to match. For
               // example, is_tags 1 with tags 5 becomes 0 with 4. Only a non-empty list is
               // checked, so post must be a valid index into classList.
               if ( (mModel.classList[post] as WorkCircleBean).is_tags==1) {
                   (mModel.classList[post] as WorkCircleBean).is_tags = 0

                   (mModel.classList[post]  as WorkCircleBean).tags=
                       (mModel.classList[post] as WorkCircleBean).tags.minus(1)

                   mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.adapter?.notifyDataSetChanged()
               }else{
                   (mModel.classList[post] as WorkCircleBean).is_tags = 1

                   (mModel.classList[post] as WorkCircleBean).tags=
                       (mModel.classList[post] as WorkCircleBean).tags.plus(1)

                   mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.adapter?.notifyDataSetChanged()
               }
            }
        }, {
            it.localizedMessage?.let { it -> mView.get()?.showToast(it) }
        })


    }

    private fun updateList() {
        if (mModel.classList.isNotEmpty()) {

            if (mView.get() != null) {
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.visibility = View.VISIBLE
                mView.get()?.view?.findViewById<LinearLayout>(R.id.workListLl)?.visibility = View.GONE
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.refreshComplete()
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.loadMoreComplete()

                mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.setFootViewText(mView.get()?.getString(R.string.loading), mView.get()?.getString(R.string.app_data))
                // The layout manager and adapter are set up once, on the first non-empty result.
                // Later loads only notify, because the adapter keeps a reference to classList.
                if (mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.adapter == null) {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.layoutManager =   GridLayoutManager(
                        mView.get()?.activity, 2)
                    // Clicks on itemWorkListLl send a like for that entry's id. Any other view
                    // type opens DrawCommentsActivity with TAG 3, status 4 and the entry's
                    // practice_id as a string.
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.adapter = WorkListAdapter(mModel.classList)   {
                            view, type, position ->
                        when (type) {



                            R.id.itemWorkListLl -> {
                                workCircleLike( (mModel.classList[position] as WorkCircleBean).id,position)
                            }

                            else ->{
                                editBundle.putInt("TAG", 3)
                                editBundle.putInt("status", 4)
                                editBundle.putString("id", (mModel.classList[position] as WorkCircleBean).practice_id.toString())
                                IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, editBundle)
                            }

                        }
                    }
                } else {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            // With no entries the list is hidden and workListLl is shown instead.
            mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.visibility = View.GONE
            mView.get()?.view?.findViewById<LinearLayout>(R.id.workListLl)?.visibility = View.VISIBLE

        }
    }


    fun onSubClick(v: View, integer: Int?) {
    }

    /**
     * Refresh re-enables load-more and hides workListTv before fetching page 1 again.
     */
    override fun onRefresh() {
        page = 1
        mView.get()?.view?.findViewById<XRecyclerView>(R.id.workListXr)?.setLoadingMoreEnabled(true)
        mView.get()?.view?.findViewById<TextView>(R.id.workListTv)?.visibility = View.GONE
        getWorkCircle()
    }

    /**
     * The page is incremented before the request, so getWorkCircle always fetches the new page
     * number.
     */
    override fun onLoadMore() {
        page += 1
        getWorkCircle()
    }


}
