/*
 * Shows the grow-beans screen. The activity leaves listener setup, initial data, title-bar clicks
 * and a data fetch on every resume to GrowBeansPresenter, and only sizes and loads the header
 * image itself.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View

import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.GrowBeansPresenter

import kotlinx.android.synthetic.main.activity_grow_beans.*
import kotlinx.android.synthetic.main.include_title_bar.*

class GrowBeansActivity : BaseActivity() {

    private val mPresenter = GrowBeansPresenter(this)

    override fun getMPresenter(): GrowBeansPresenter {
        return mPresenter
    }

    override fun initListener() {
        setClickListener(
                titleRight
        )
        getMPresenter().initListener()
    }

    override fun initData() {
        // Posted so that growBeanImg has been laid out and its width is known.
        growBeanImg.post {
            val layoutParams = growBeanImg.layoutParams
            layoutParams.width = growBeanImg.width
            // The height keeps a 690:264 width-to-height ratio using integer division. For
            // example, a width of 1080 gives 1080 × 264 / 690 = 413.
            layoutParams.height =
                    (growBeanImg.width * 264) / 690
            growBeanImg.layoutParams = layoutParams
            GlideUtils.loadImage(this@GrowBeansActivity, growBeanImg, R.mipmap.ic_grow_beans_bg)
        }
        getMPresenter().initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        getMPresenter().onSubClick(v, id)
    }

    override fun onResume() {
        // Data is fetched again every time the screen resumes, not only on the first start.
        getMPresenter().getData()
        super.onResume()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_grow_beans
    }

}
