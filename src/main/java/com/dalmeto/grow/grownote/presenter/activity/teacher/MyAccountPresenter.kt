/*
 * Drives the teacher account screen. It shows the title and the stored user's account total, then
 * fills the myAccountXr list with paged points details from GrowingBeanDetailsModel.
 * Pull-to-refresh resets to page 1 and load-more advances the page. Every fetch goes through
 * getPointsDetails and ends in updateList on success. The withdraw button opens WithdrawActivity.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.PointsDetailsBean
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.GrowingBeanDetailsContract
import com.dalmeto.grow.grownote.model.GrowingBeanDetailsModel
import com.dalmeto.grow.grownote.ui.activity.teacher.MyAccountActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.WithdrawActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.MyAccountAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class MyAccountPresenter(v: MyAccountActivity) : BasePresenter<MyAccountActivity>(v), GrowingBeanDetailsContract.Presenter,
    XRecyclerView.LoadingListener {
    private val mModel: GrowingBeanDetailsModel by lazy { GrowingBeanDetailsModel() }
    /**
     * Page requested by getPointsDetails; onRefresh resets it to 1, onLoadMore raises it, and a
     * failed fetch steps it back.
     */
    private var page: Int = 1

    fun initListener() {
        getMView().get()?.apply {
            setBackEnabled()
        }
        getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
            // Sends the list's pull-to-refresh and load-more gestures to onRefresh and onLoadMore
            // below.
            setLoadingListener(this@MyAccountPresenter)
        }
    }

    fun initData() {
        getMView().get()?.findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.apply {
            setText("我的账户")
        }
        getMView().get()?.findViewById<TextView>(R.id.myAccountTotalAssetsTv)?.apply {
            // Shows teacher_account of the stored user; if getUser returns null, the string
            // template prints the text null.
            setText("${Utils.getUser(getMView().get()!!)?.teacher_account}")
        }
        getPointsDetails()
    }

    fun onSubClick(v: View?, id: Int?) {
        when (id) {
            R.id.myAccountWithdrawTv -> {
                IntentUtils.GoActivity(WithdrawActivity::class.java)
            }
            else -> {
            }
        }
    }

    override fun getPointsDetails() {
        // Passes the fixed value 2 and the current page; on success the rows are read from
        // mModel.classList rather than from a callback argument.
        mModel.getPointsDetails(getMView().get()!!, 2, page, {
            LogUtil.logE("fasdf--fg", "${mModel.classList.size}")
            // Fewer than 20 rows turns load-more off, so 12 rows stops further paging until
            // onRefresh turns it back on.
            if (mModel.classList.size < 20)
                getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
                    setLoadingMoreEnabled(false)
                }
            updateList(mModel.classList)
        }, {
            Toast.makeText(getMView().get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
            // Undoes the increment from onLoadMore. For example, a failed page 3 goes back to 2,
            // so the next load-more asks for 3 again; page 1 is never lowered.
            if (page > 1) page--
            getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
                // Both spinners are stopped because the failed request may have come from either a
                // refresh or a load-more.
                refreshComplete()
                loadMoreComplete()
            }
        })
    }

    private fun updateList(listDTOList: List<PointsDetailsBean>?) {
        // Returns before stopping the spinners when the activity is gone or the list is null.
        if (getMView().get() == null || listDTOList == null) return
        getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
            refreshComplete()
        }
        getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
            loadMoreComplete()
        }
        getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
            setFootViewText(getMView().get()?.getString(R.string.loading), getMView().get()?.getString(R.string.app_data))
        }
        // The adapter is built only once, with the list from the first call; later calls pass no
        // new list and only call notifyDataSetChanged on the existing adapter.
        if (getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.adapter == null) {
            getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
                layoutManager = LinearLayoutManager(getMView().get())
            }
            getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
                adapter = MyAccountAdapter(listDTOList) { _, _, _ ->
                }
            }
        } else {
            getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.adapter?.apply {
                notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh() {
        getMView().get()?.findViewById<XRecyclerView>(R.id.myAccountXr)?.apply {
            setLoadingMoreEnabled(true)
        }
        this.page = 1
        getPointsDetails()
    }

    override fun onLoadMore() {
        page++
        getPointsDetails()
    }
}
