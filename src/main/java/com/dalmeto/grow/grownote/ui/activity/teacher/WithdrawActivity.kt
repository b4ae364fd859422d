/*
 * A withdraw screen that delegates listener setup and data loading to its presenter. It registers
 * no clickable views of its own, so onSubClick has nothing to handle.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.fragment.teacher.WithdrawPresenter

class WithdrawActivity : BaseActivity() {
    private val mPresenter: WithdrawPresenter = WithdrawPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(arrayOf())
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun getLayoutID(): Int = R.layout.activity_withdraw

    override fun onSubClick(view: View, rId: Int?) {

    }
}
