/*
 * Shows the order confirmation screen. It only registers the title's right-hand view for clicks
 * and hands listener and data setup to its presenter.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ConfirmOrderPresenter

/**
 * 功能：确认订单
 */
class ConfirmOrderActivity : BaseActivity(){
    /**
     * Empty, so the click registered on titleRight gets no handling in this class.
     */
    override fun onSubClick(v: View, integer: Int?) {

    }

    private val mPresenter = ConfirmOrderPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_confirm_order

    override fun initListener() {
        setClickListener(findViewById<TextView>(R.id.titleRight))
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }
}
