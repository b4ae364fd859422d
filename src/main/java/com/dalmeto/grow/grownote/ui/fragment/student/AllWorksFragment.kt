/*
 * Shows the works list as a thin view: listener setup, data setup and clicks all go to
 * AllWorksPresenter, and the fragment only supplies its layout.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.fragment.presenter.AllWorksPresenter

class AllWorksFragment: BaseFragment() {

    private val mPresenter = AllWorksPresenter(this)
    override fun getMPresenter() = mPresenter
    override fun initListener() {
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v, id)
    }

    /**
     * Entries reload on every resume, not just on first creation.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getEntries()
    }

    override fun getLayoutID(): Int = R.layout.fragment_all_works

}
