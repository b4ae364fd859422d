/*
 * Shows the screen for buying the pen and sends its three taps to actions. Back closes the screen,
 * share asks the presenter for a bottom popup, and the buy text opens ConfirmOrderActivity.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.BuyPenPresenter
import com.dalmeto.grow.grownote.util.IntentUtils

/**
 * 功能：购买点读笔页面
 */
class BuyPenActivity : BaseActivity() {
    private val mPresenter = BuyPenPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_buy_pen

    override fun initListener() {
        setClickListener(findViewById(R.id.buyPenBackImg),findViewById(R.id.buyPenShareImg),findViewById(R.id.buyPenTv))

        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    /**
     * The integer is matched against the three registered view ids. A null value or any other id
     * matches no branch, so nothing happens.
     */
    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.buyPenBackImg ->finish()
            R.id.buyPenShareImg ->mPresenter.bottomPopup()
            R.id.buyPenTv ->IntentUtils.GoActivity(ConfirmOrderActivity::class.java)

        }
    }

}
