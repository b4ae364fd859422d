/*
 * Lets the user confirm a review. A switch shows or hides a payment section, and a submit button
 * calls ConfirmReviewPresenter.confirmReview. Only switch clicks change the pay section's
 * visibility here, so its starting state comes from the layout.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ConfirmReviewPresenter

class ConfirmReviewActivity : BaseActivity() {
    private val mPresenter = ConfirmReviewPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setBackEnabled()
        setClickListener(
            arrayOf<View>(
                findViewById<Switch>(R.id.confirmReviewSw),
                findViewById<TextView>(R.id.confirmReviewSubmitTv)
            )
        )
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = "确认点评"
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.confirmReviewSw->{
                // Reads isChecked at click time. Unchecked hides the pay frame with GONE, so it
                // takes no layout space, and checked shows it. The ?. makes the line do nothing if
                // the layout has no such frame.
                if (!findViewById<Switch>(R.id.confirmReviewSw).isChecked){
                    findViewById<FrameLayout>(R.id.confirmReviewPayFl)?.visibility=View.GONE
                }else{
                    findViewById<FrameLayout>(R.id.confirmReviewPayFl)?.visibility=View.VISIBLE
                }
            }
            R.id.confirmReviewSubmitTv->{
                mPresenter.confirmReview()
            }
        }
    }

    override fun getLayoutID() = R.layout.activity_confirm_review
}
