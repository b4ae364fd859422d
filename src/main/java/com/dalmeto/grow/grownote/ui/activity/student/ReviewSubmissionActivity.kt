/*
 * Shows a swipeable set of drawings from an incoming list, opening at a chosen page, with buttons
 * for editing, parents, reference answer, corrections, playback and submit. Every click, and any
 * further listener setup, is handed to the presenter. This class only reads the intent, decides
 * whether the parents entry is shown and builds the pager when initAdapter is called.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.ViewDrawContract
import com.dalmeto.grow.grownote.presenter.activity.student.ReviewSubmissionPresenter
import com.dalmeto.grow.grownote.ui.adapter.viewpager.DrawViewPager
import kotlinx.android.synthetic.main.activity_review_submission.*

/**
 * 查看-提交
 *
 * */
class ReviewSubmissionActivity : BaseActivity(), ViewDrawContract.View {

    private val mPresenter = ReviewSubmissionPresenter(this)
    override fun getMPresenter() = mPresenter
    var drawViewPager: DrawViewPager? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_review_submission
    }

    override fun initListener() {
        setClickListener(
            arrayOf(
                tv_edit,
                checkDrawViewParentsTv,
                checkDrawViewReferenceAnswerTv,
                checkDrawViewCorrectionsTv,
                tv_playback,
                viewDrawingSubmitTv
            )
        )
        mPresenter.initListener()
    }

    override fun initData() {
        // 角色类型 48 不显示家长入口
        checkDrawViewParentsTv.visibility = if (Utils.getUser(this)?.role_type == 48) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //得到传过来的参数
        val dataList = intent.getParcelableExtra<DrawAndUploadListBean>("dataList")!!
        val post = intent.getIntExtra("post", 0)//当前页码
        mPresenter.initData(post, dataList.arr)
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }

    override fun initAdapter(list: MutableList<DrawAndUploadListBean.Arr>, position: Int) {
        drawViewPager = DrawViewPager(this, list)
        vp_draw.adapter = drawViewPager
        // The page text is refreshed only after the pager has been moved to the requested
        // position.
        vp_draw.currentItem = position
        mPresenter.updatePageText()
    }
}
