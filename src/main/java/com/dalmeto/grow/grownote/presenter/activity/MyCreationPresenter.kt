/*
 * Presenter for the user's works screen: it fills a two-column XRecyclerView from pages fetched
 * through MyCreationModel and reacts to pull-to-refresh and load-more. The model's classList is
 * the shared data source. The adapter is built once over it, and later loads only notify it. A tap
 * on an item either toggles its like state after the server succeeds or opens
 * DrawCommentsActivity. initListener must run before the first refresh or load-more gesture,
 * because that call registers this class as the list's loading listener.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.MyCreationContract
import com.dalmeto.grow.grownote.model.activity.MyCreationModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.MyCreationActivity
import com.dalmeto.grow.grownote.ui.adapter.MyCreationAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class MyCreationPresenter(v: MyCreationActivity) :
    BasePresenter<MyCreationActivity>(v), MyCreationContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel: MyCreationModel by lazy {
        MyCreationModel()
    }

    /**
     * The same Bundle instance is reused for every item tap, so each tap overwrites the keys
     * "TAG", "id" and "status".
     */
    private val editBundle: Bundle by lazy {
        Bundle()
    }

    /**
     * The page counter starts at 1. onRefresh resets it to 1, onLoadMore raises it before
     * fetching, and a failed fetch rolls it back.
     */
    private var page: Int = 1

    //初始化监听事件
    fun initListener() {
        mView.get()?.setBackEnabled()
        // Registering this presenter routes the list's refresh and load-more gestures to onRefresh
        // and onLoadMore below.
        mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setLoadingListener(this)
        mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setPullRefreshEnabled(true)
        mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setLoadingMoreEnabled(true)
        mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setFootViewText(mView.get()?.getString(R.string.loading), mView.get()?.getString(R.string.app_data))
    }

    //初始化数据
    fun initData() {
        getWorkCircle()
    }

    //获取接口数据
    override fun getWorkCircle() {
        // The success path ignores its list argument and reads mModel.classList, so the model must
        // have updated that list before calling back.
        mModel.getWorkCircle(mView.get()!!, page, 1, { list ->
            if (mModel.classList.size < 20) {
                mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setLoadingMoreEnabled(false)
                mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setVisibility(View.VISIBLE)
            }
            updateList()
        }, { throwable ->
            LogUtil.logE("fdxzvxc-2", throwable.localizedMessage)
            // Rolling back keeps the page number in step with the last successful load. If page 3
            // fails, page drops to 2, and the next load-more asks for page 3 again.
            if (page > 1) page--
            mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.loadMoreComplete()
        })
    }

    //设置列表展示
    private fun updateList() {
        // An empty list, or a view that is no longer available, falls to the else branch, which
        // shows myCreationLl and hides myCreationFl.
        if (mView.get() != null && mModel.classList.size > 0) {
            mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.loadMoreComplete()
            // The adapter and grid layout are created only on the first non-empty load. Later
            // loads hand the list to the existing adapter.
            if (mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setLayoutManager(GridLayoutManager(mView.get(), 2))
                mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.adapter = MyCreationAdapter(mModel.classList) { view, id, position ->
                    if (id == R.id.itemWorkListLl) {
                        workCircleLike(mModel.classList[position].id, position)
                    } else {
                        editBundle.putInt("TAG", 3)
                        editBundle.putString("id", mModel.classList[position].id.toString())
                        editBundle.putInt("status", 3)
                        IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, editBundle)
                    }
                }
            } else {
                (mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.adapter as MyCreationAdapter).notifyDataSetChangedList(mModel.classList)
            }
        } else {
            mView.get()?.findViewById<LinearLayout>(R.id.myCreationLl)?.setVisibility(View.VISIBLE)
            mView.get()?.findViewById<FrameLayout>(R.id.myCreationFl)?.setVisibility(View.GONE)
        }
    }

    //点赞
    override fun workCircleLike(integer: Int?, post: Int) {
        mModel.workCircleLike(mView.get()!!, integer!!, { baseBean ->
            if (mModel.classList.size > 0) {
                // is_tags equal to 1 marks a liked item. For example, a liked item with tags 5
                // becomes is_tags 0 and tags 4, and the reverse adds one.
                if (mModel.classList[post].is_tags == 1) {
                    mModel.classList[post].is_tags = 0
                    mModel.classList[post].tags = mModel.classList[post].tags - 1
                    (mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.adapter as MyCreationAdapter).notifyDataSetChangedList(mModel.classList)
                } else {
                    mModel.classList[post].is_tags = 1
                    mModel.classList[post].tags = mModel.classList[post].tags + 1
                    (mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.adapter as MyCreationAdapter).notifyDataSetChangedList(mModel.classList)
                }
            }
        }, { throwable ->
            LogUtil.logE("fdxzvxc-2", throwable.localizedMessage)
        })
    }

    //刷新
    override fun onRefresh() {
        // Load-more is turned back on here because a short list on an earlier load may have turned
        // it off.
        mView.get()?.findViewById<XRecyclerView>(R.id.myCreationXr)?.setLoadingMoreEnabled(true)
        page = 1
        getWorkCircle()
    }

    //加载
    override fun onLoadMore() {
        page++
        getWorkCircle()
    }
}
