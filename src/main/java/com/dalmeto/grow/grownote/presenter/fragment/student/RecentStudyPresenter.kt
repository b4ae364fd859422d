/*
 * Presenter for the student's recent-study list. It asks the model to load records for the current
 * subject string, pushes the model's recentStudyList to the fragment after every change, and keeps
 * per-item show and select flags inside that list. setSub must run before getList so the request
 * carries the chosen subject. Selection state goes back to the view through selectLiveData, and a
 * delete request reaches the model only when at least one item is selected.
 */
package com.dalmeto.grow.grownote.presenter.fragment.student

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.RecentStudyContract
import com.dalmeto.grow.grownote.model.fragment.student.RecentStudyModel
import com.dalmeto.grow.grownote.ui.fragment.student.RecentStudyFragment

class RecentStudyPresenter(mView: RecentStudyFragment) :
    BasePresenter<RecentStudyFragment>(mView), RecentStudyContract.Presenter {
    private val mModel by lazy { RecentStudyModel() }
    private var sub = ""

    override fun getList() {
        mModel.getRecentStudy(
            mView!!.get()!!.activity!!,
            sub,
            { onSuccess ->
                updateList()
            },
            { onFail ->

            })
    }

    override fun showSelect(isShow: Boolean) {
        mModel.recentStudyList.forEach {
            it.isShow = isShow
        }
        updateList()
    }

    override fun selectAll(isSelect: Boolean) {
        // With an empty list nothing is changed and no refresh is sent to the view.
        if (mModel.recentStudyList.size > 0) {
            mModel.recentStudyList.forEach {
                it.isSelect = isSelect
            }
            updateList()
        }
    }

    override fun itemClick(id: Int, position: Int) {
        when (id) {
            R.id.cb_recent -> {
                mModel.recentStudyList[position].isSelect = !mModel.recentStudyList[position].isSelect
                updateList()
                checkSelect()
            }
            else -> {}
        }
    }

    override fun updateList() {
        mView!!.get()?.refreshList(mModel.recentStudyList)
    }

    override fun checkSelect() {
        // An empty list counts as fully selected, because all on an empty collection is true, so
        // it publishes 1. One unticked item out of five publishes 2.
        mView!!.get()?.selectLiveData?.value = if (mModel.recentStudyList.all { it.isSelect }) 1 else 2

    }

    override fun setSub(tag: Int) {
        sub = if (tag == 0)"书法视频" else "同步课堂"
    }

    override fun deleteStudy() {
        if (mModel.recentStudyList.size > 0) {
            if (mModel.recentStudyList.any { it.isSelect }) {
                mModel.deleteRecentStudy(
                    mView!!.get()!!.activity!!,
                    { onSuccess ->
                        updateList()
                    },
                    { onFail ->

                    })
            } else {
                mView!!.get()?.showToast("请选择需要删除的进度")
            }
        } else {
            mView!!.get()?.showToast("暂无可删除的进度")
        }
    }
}
