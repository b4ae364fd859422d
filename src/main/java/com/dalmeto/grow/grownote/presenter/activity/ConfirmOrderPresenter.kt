/*
 * Sets up the order-confirmation screen. initListener enables back navigation. initData sets the
 * title bar text and loads a fixed mipmap into confirmOrderImg through GlideUtils.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.activity.NickNameModel
import com.dalmeto.grow.grownote.ui.activity.ConfirmOrderActivity

class ConfirmOrderPresenter(v: ConfirmOrderActivity) : BasePresenter<ConfirmOrderActivity>(v) {
    private val mModel by lazy {
        NickNameModel()
    }

    fun initListener() {
        getMView().get()?.setBackEnabled()
    }


    fun initData() {
        ((getMView().get()?.findViewById<View?>(R.id.titleBar))
            ?.findViewById(R.id.titleTv) as TextView?)?.text = "确认订单"


        // The activity is passed as the context and may be null if its reference was cleared. The
        // image view may also be null if the layout has no confirmOrderImg.
        GlideUtils.loadImage(
            getMView().get(),
            getMView().get()?.findViewById(R.id.confirmOrderImg) as ImageView?,
            R.mipmap.ic_buy_pen_bg
        )
    }
}
