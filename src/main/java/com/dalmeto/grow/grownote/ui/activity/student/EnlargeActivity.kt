/*
 * Shows a single image, passed in the IMG extra, enlarged. A share button opens EnlargePresenter's
 * bottom popup.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.EnlargePresenter
import com.dalmeto.grow.tool.ext.isEmptyParameter

class EnlargeActivity : BaseActivity() {
    private val mPresenter = EnlargePresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(arrayOf<View>(findViewById<ImageButton>(R.id.titleRightIv)))
        setBackEnabled()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text="图片查看"
        // The right title button is shown and given the share icon here. It is the only click
        // target registered in initListener.
        findViewById<ImageButton>(R.id.titleRightIv)?.visibility=View.VISIBLE
        findViewById<ImageButton>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_share)
        // Loading is skipped when isEmptyParameter reports the IMG extra as empty, which leaves
        // the image view as the layout defines it. The extra is read again for the load call.
        if (!intent.getStringExtra("IMG").isEmptyParameter()) {
            GlideUtils.loadImage(
                this@EnlargeActivity,
                findViewById(R.id.dialogImg),
                intent.getStringExtra("IMG"),
                true
            )
        }
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.titleRightIv -> {
                mPresenter.bottomPopup()
            }
        }
    }

    override fun getLayoutID() = R.layout.activity_enlarge
}
