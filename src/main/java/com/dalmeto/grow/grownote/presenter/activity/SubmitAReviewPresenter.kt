/*
 * Loads a paged list into the submitAReviewXr XRecyclerView so a student can pick a teacher to
 * review, then forwards that choice to ConfirmReviewActivity. initListener registers this
 * presenter as the list's loading listener. initData, onRefresh and onLoadMore then all call
 * submitCommentsList with the current page. On success updateList creates the adapter on the first
 * load and only notifies it afterwards; on failure the page is stepped back. Every view access
 * goes through the weak mView reference.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SubmitAReviewContract
import com.dalmeto.grow.grownote.model.activity.student.SubmitAReviewModel
import com.dalmeto.grow.grownote.ui.activity.student.ConfirmReviewActivity
import com.dalmeto.grow.grownote.ui.activity.student.SubmitAReviewActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.SubmitAReviewAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 学生端提交点评
 */
class SubmitAReviewPresenter(v: SubmitAReviewActivity): BasePresenter<SubmitAReviewActivity>(v),
    XRecyclerView.LoadingListener,
    SubmitAReviewContract.Presenter {
    /**
     * The model fetches each page and exposes reviewList, and the adapter is bound directly to
     * that list.
     */
    private val mModel: SubmitAReviewModel by lazy {
        SubmitAReviewModel()
    }

    /**
     * The page number is 1-based: a refresh resets it to 1 and each load-more raises it by one
     * before the request.
     */
    private var page = 1
    /**
     * This bundle is reused for every item click, so each click overwrites the teacher and image
     * keys before navigating.
     */
    private val editBundle by lazy {
        Bundle()
    }
    /**
     * This must run before the list can call onRefresh or onLoadMore, because it registers this
     * presenter as the loading listener.
     */
    fun initListener(){
        mView.get()?.setBackEnabled()
        mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setLoadingListener(this)//监听事件
        mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setPullRefreshEnabled(true)//下拉刷新事件
        mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setLoadingMoreEnabled(true)//上拉滚动
    }
    fun initData(){
        submitCommentsList()
    }

    override fun onRefresh() {
        // Load-more is turned back on here because a short result may have disabled it earlier.
        mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setLoadingMoreEnabled(true)//上拉滚动
        page = 1
        submitCommentsList()
    }

    override fun onLoadMore() {
        page++
        submitCommentsList()
    }

    override fun submitCommentsList() {
        mModel.submitCommentsList(page,mView.get()!!,{
            // When reviewList holds fewer than 20 entries, for example 15, load-more is switched
            // off so no further page is requested.
            if (mModel.reviewList.size < 20){
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setLoadingMoreEnabled(false)//上拉滚动
            }
            updateList()
        },{
            // On failure a toast is shown, loading stops and a load-more page is stepped back
            // so that it is requested again.
            if (page > 1) page--
            mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.loadMoreComplete()
            Toast.makeText(mView.get(),it.localizedMessage,Toast.LENGTH_SHORT).show()
        })


    }
    private fun updateList() {
        if (mView.get() != null) {
            // With an empty list, loading is completed and an existing adapter is notified.
            if (mModel.reviewList.size > 0) {
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.loadMoreComplete()
                // Once at least one entry has arrived, the footer shows the loading and app_data
                // strings.
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.setFootViewText(
                mView.get()?.getString(R.string.loading),
                mView.get()?.getString(R.string.app_data))
                // The layout manager and adapter are created only once. Later loads rely on the
                // model mutating the same reviewList instance and just call notifyDataSetChanged.
                if (mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.adapter == null){

                    mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.layoutManager = LinearLayoutManager(mView.get())
                    mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.adapter = SubmitAReviewAdapter(
                    mModel.reviewList,{ _, id, position ->
                    when(id){
                         R.id.itemTodayFinishTv ->{
                                   // Only a click on itemTodayFinishTv navigates. The teacher
                                   // fields come from the clicked position, and the image extras
                                   // are copied from this activity's own intent.
                                   editBundle.putInt("teacher_id",mModel.reviewList[position].user_id)
                                    editBundle.putString("teacher_name",mModel.reviewList[position].nick_name)
                                    editBundle.putString("teacher_avatar",mModel.reviewList[position].head_img)

                                    // If the imgId extra is absent it defaults to 0, and `!!`
                                    // throws if the view has already been released.
                                    editBundle.putInt("imgId",mView.get()?.intent!!.getIntExtra("imgId",0))
                                    editBundle.putString("imgUrlNew",mView.get()?.intent?.getStringExtra("imgUrlNew"))
                       editBundle.putString("imgUrlTwo",mView.get()?.intent?.getStringExtra("imgUrlTwo"))
                                   IntentUtils.GoActivityBundle(ConfirmReviewActivity::class.java,editBundle)
                                }
                            }

                    })

                }else{
                    mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.adapter?.notifyDataSetChanged()
                }
            } else {
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.loadMoreComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.submitAReviewXr)?.adapter?.notifyDataSetChanged()
            }
        }

    }
}
