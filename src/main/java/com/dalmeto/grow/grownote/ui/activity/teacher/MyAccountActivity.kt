/*
 * Forwards the account screen's lifecycle hooks and clicks to MyAccountPresenter, which does the
 * screen's work. The activity itself only registers the withdraw text view for clicks and styles
 * its background before asking the presenter to load data.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.teacher.MyAccountPresenter

class MyAccountActivity :BaseActivity(){
    /**
     * Built when the activity object is constructed, so the presenter exists before any lifecycle
     * hook or click reaches it.
     */
    private val mPresenter = MyAccountPresenter(this)
    override fun getMPresenter(): MyAccountPresenter = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_my_account

    /**
     * Every click goes through unchanged, and the presenter tells the views apart by clickChildId.
     */
    override fun onSubClick(v:View, clickChildId:Int?) {
        getMPresenter().onSubClick(v,clickChildId)
    }

    override fun initListener() {
        val arrays= arrayOf<View>(
            findViewById<TextView>(R.id.myAccountWithdrawTv)
        )
        setClickListener(arrays)
        getMPresenter().initListener()
    }

    override fun initData() {

        // The colour is ARGB, so AA gives an alpha of 170 of 255 over white. The corner array has
        // eight values, the first and last pairs set to 100 and the middle four to 0.
        findViewById<TextView>(R.id.myAccountWithdrawTv).background= ShapeUtil.getShape(
            Color.parseColor("#AAFFFFFF"),
            floatArrayOf(100f, 100f, 0f, 0f, 0f, 0f, 100f, 100f),
            0f
        )
        getMPresenter().initData()
    }
}
