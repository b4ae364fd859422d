/*
 * Inflates activity_report_date and hands listener and data setup to ReportDatePresenter. No views
 * are passed to setClickListener and onSubClick matches no ids, so the activity itself reacts to
 * no taps.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ReportDatePresenter

class ReportDateActivity : BaseActivity() {
    //创建Presenter
    private val mPresenter = ReportDatePresenter(this)

    override fun getMPresenter(): ReportDatePresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_report_date
    }

    override fun initListener() {
        //设置监听的控件
        setClickListener()

        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {

        }
    }
}
