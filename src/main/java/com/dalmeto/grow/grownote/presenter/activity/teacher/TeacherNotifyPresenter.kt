/*
 * Loads notifications page by page into the rv_notify XRecyclerView and serves as that list's
 * refresh and load-more listener. onRefresh and onLoadMore set the shared page counter and then
 * call getNotify. getNotify asks the model for that page. On success it hands the model's list to
 * the view; on failure it steps the counter back and stops the spinners.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherNotifyContract
import com.dalmeto.grow.grownote.model.activity.teacher.TeacherNotifyModel
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity

class TeacherNotifyPresenter(v: TeacherNotifyActivity) : BasePresenter<TeacherNotifyActivity>(v), TeacherNotifyContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel: TeacherNotifyModel by lazy { TeacherNotifyModel() }

    private var page = 1

    override fun getNotify() {
        mModel.getNotify(page, mView.get()!!, {
            //如果不满30条，就不显示加载
            if (mModel.notifyList.size < 30) {
                mView.get()?.findViewById<XRecyclerView>(R.id.rv_notify)?.setLoadingMoreEnabled(false)
            }
            mView.get()?.updateList(mModel.notifyList)
        }, {
            // Undoes the increment from onLoadMore so a retry asks for the same page: a failed
            // page 3 leaves page at 2, and page 1 is never lowered.
            if (page > 1) page--
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_notify)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_notify)?.loadMoreComplete()
            if (it.localizedMessage != null) mView.get()?.showToast(it.localizedMessage)
        })
    }

    override fun onRefresh() {
        // Turns load-more back on, since an earlier short list may have switched it off.
        mView.get()?.findViewById<XRecyclerView>(R.id.rv_notify)?.setLoadingMoreEnabled(true)
        page = 1
        getNotify()
    }

    override fun onLoadMore() {
        page++
        getNotify()
    }
}
