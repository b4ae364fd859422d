/*
 * A thin screen that hands its data and listener setup to SuccessPresenter and handles no clicks
 * itself.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.SuccessPresenter

class SuccessActivity : BaseActivity() {
    private val mPresenter = SuccessPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int {
        return R.layout.activity_success
    }

    override fun initListener() {
        // No views are passed here. Listener setup is left to mPresenter.initListener.
        setClickListener()
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
    }
}
