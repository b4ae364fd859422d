/*
 * Shows the works list page inside WorkCircleFragment. Setup, data and clicks are delegated to
 * WorkListPresenter, and the works are fetched again on every resume.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.fragment.presenter.WorkListPresenter

class WorkListFragment : BaseFragment() {
    private val mPresenter: WorkListPresenter = WorkListPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.fragment_work_list

    override fun initListener() {
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v,id)
    }

    /**
     * Reloading on each resume picks up works changed while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getWorkCircle()
    }
}
