/*
 * Shows the my-creation screen: the activity sets the title text and registers the title bar's
 * right TextView for clicks, while the presenter owns listener setup and data loading. onSubClick
 * is empty, so any click routed to it does nothing here.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.MyCreationPresenter

/**
 *  类描述: 我的作品页面 <br>
 */
class MyCreationActivity : BaseActivity() {
    private val mPresenter = MyCreationPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_my_creation
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(findViewById<TextView>(R.id.titleRight))
        getMPresenter().initListener()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "我的作品"
        getMPresenter().initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
    }
}
