/*
 * Prepares the success screen: initListener turns on the back control, and initData sets the title
 * bar text and loads a bundled image through GlideUtils.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.view.View
import android.widget.TextView

import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.activity.NickNameModel
import com.dalmeto.grow.grownote.ui.activity.SuccessActivity

class SuccessPresenter(v:SuccessActivity):BasePresenter<SuccessActivity>(v) {

    private val mModel by lazy { NickNameModel() }

    fun initListener(){
        mView.get()?.setBackEnabled()
    }

    fun initData(){
        // Safe calls through mView.get() skip the title when the activity reference is already
        // gone.
        mView.get()?.findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text="确认订单"
        GlideUtils.loadImage(mView.get(),mView.get()?.findViewById(R.id.confirmOrderImg),R.mipmap.ic_buy_pen_bg)
    }
}
