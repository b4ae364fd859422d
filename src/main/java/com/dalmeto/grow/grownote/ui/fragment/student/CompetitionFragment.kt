/*
 * Lists competitions in a pull-to-refresh list and opens the event detail screen for a tapped
 * item. CompetitionPresenter drives the loading and calls updateList with the results. The
 * fragment then either fills the list or replaces it with the empty-state layout.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.CompetitionBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.CompetitionContract
import com.dalmeto.grow.grownote.presenter.fragment.student.CompetitionPresenter
import com.dalmeto.grow.grownote.ui.activity.student.EventDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.CompetitionAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.fragment_competition.*

class CompetitionFragment : BaseFragment(), CompetitionContract.View {
    private val mPresenter: CompetitionPresenter = CompetitionPresenter(this)
    override fun getMPresenter() = mPresenter
    // All item clicks share one bundle; each click overwrites its title entry before starting the
    // activity.
    val bundle: Bundle by lazy { Bundle() }

    override fun initListener() {
        // The presenter itself is the refresh listener, and load-more is turned off, so only
        // pull-to-refresh triggers a reload.
        competitionXr?.setLoadingListener(mPresenter)
        competitionXr!!.setLoadingMoreEnabled(false)
    }

    override fun initData() {
        mPresenter.initData()
    }

    // A non-empty list ends any refresh in progress and gets a new layout manager and adapter on
    // each call; an empty list hides the list and shows competitionLl instead.
    override fun updateList(competitionBeanList: List<CompetitionBean>) {
        if (competitionBeanList.size > 0) {// 显示
            competitionXr!!.refreshComplete()
            competitionXr!!.loadMoreComplete()
            competitionXr!!.setFootViewText(getString(R.string.loading), getString(R.string.app_data))
            // 设置显示样式
            competitionXr?.layoutManager = LinearLayoutManager(context)
            // 关联adapter
            competitionXr!!.adapter = CompetitionAdapter(competitionBeanList) { _, _, position ->
                bundle.putString("title", competitionBeanList[position].title)
                IntentUtils.GoActivityBundle(EventDetailsActivity::class.java, bundle)
            }
        } else {// 无数据
            competitionLl!!.visibility = View.VISIBLE
            competitionXr!!.visibility = View.GONE
        }
    }

    override fun onSubClick(v: View, integer: Int?) {

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_competition
    }
}
