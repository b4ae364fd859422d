/*
 * Review-submission screen: it enables the back button, writes a fixed title into the title bar
 * and leaves listener setup and data loading to SubmitAReviewPresenter, while clicks routed to
 * onSubClick are ignored.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.SubmitAReviewPresenter
import kotlinx.android.synthetic.main.activity_submit_areview.*

class SubmitAReviewActivity : BaseActivity() {

    private val mPresenter = SubmitAReviewPresenter(this)

    override fun getMPresenter(): SubmitAReviewPresenter = mPresenter


    override fun onSubClick(v: View, integer: Int?) {

    }

    override fun initListener() {
        setBackEnabled()
        titleBar.findViewById<TextView>(R.id.titleTv).text = "提交点评"
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun getLayoutID(): Int = R.layout.activity_submit_areview
}
