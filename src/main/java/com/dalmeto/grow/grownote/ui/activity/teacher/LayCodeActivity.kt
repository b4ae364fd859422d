/*
 * Shows a page titled "教材铺码" that has only a working back action; its LayCodePresenter is created
 * with the activity and handed to the base class through getMPresenter.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.teacher.LayCodePresenter
import kotlinx.android.synthetic.main.activity_lay_code.*

/**
 * @func 教材铺码页面
 */
class LayCodeActivity : BaseActivity(){

    private val mPresenter = LayCodePresenter(this)
    override fun getMPresenter(): LayCodePresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()
    }


    override fun initData() {
        title_bar.findViewById<TextView>(R.id.titleTv).text = "教材铺码"
    }

    // The body is empty, and initListener registers no views through setClickListener, so any
    // click routed here has no effect.
    override fun onSubClick(v: View, integer: Int?) {

    }

    override fun getLayoutID(): Int = R.layout.activity_lay_code
}
