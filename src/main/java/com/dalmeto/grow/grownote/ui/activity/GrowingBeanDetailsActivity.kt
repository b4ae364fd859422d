/*
 * Hosts the growing-bean details screen as a thin shell: it supplies the layout id and a presenter
 * built with this activity, and forwards listener setup, data loading and each click id to that
 * presenter.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.GrowingBeanDetailsPresenter

/**
 *  类描述: 成长豆详情页面 <br>
 */
class GrowingBeanDetailsActivity : BaseActivity() {
    private val mPresenter = GrowingBeanDetailsPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_growing_bean_details
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener()
        getMPresenter().initListener()
    }

    override fun initData() {
        getMPresenter().initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        getMPresenter().onSubClick(v, id)
    }
}
