/*
 * Sets up the withdraw activity's title bar: initListener turns on its back button, and initData
 * writes the fixed title text into the titleTv view inside titleBar.
 */
package com.dalmeto.grow.grownote.presenter.fragment.teacher

import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.teacher.WithdrawActivity

open class WithdrawPresenter : BasePresenter<WithdrawActivity> {
    constructor(v: WithdrawActivity) : super(v)

    fun initListener() {
        getMView()?.get()?.setBackEnabled()
    }

    fun initData() {
        val titleBar = getMView()?.get()?.findViewById<View>(R.id.titleBar)
        titleBar?.findViewById<TextView>(R.id.titleTv)?.text = "提现"
    }
}
