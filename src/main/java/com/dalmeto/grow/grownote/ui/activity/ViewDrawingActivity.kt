/*
 * Shows drawing items in a ViewPager. The list comes from the "dataList" parcelable extra and
 * opens at the "post" index. initData passes both to the presenter, which calls initAdapter back
 * through ViewDrawContract.View to build the pager. Clicks on the five registered buttons are
 * forwarded to the presenter. onActivityResult is relayed to UMShareAPI so that share results
 * reach the share SDK.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.ViewDrawContract
import com.dalmeto.grow.grownote.presenter.activity.ViewDrawingPresenter
import com.dalmeto.grow.grownote.ui.adapter.viewpager.DrawViewPager
import com.torvanor.blepensdk.util.LogUtil
import com.umeng.socialize.UMShareAPI

//查看题目
class ViewDrawingActivity : BaseActivity(), ViewDrawContract.View {

    private val mPresenter = ViewDrawingPresenter(this)
    override fun getMPresenter() = mPresenter
    /**
     * The adapter stays null until the presenter calls initAdapter.
     */
    var drawViewPager: DrawViewPager? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_view_drawing
    }

    override fun initListener() {
        //设置点击事件
        setClickListener(
            findViewById<TextView>(R.id.tv_edit),
            findViewById<TextView>(R.id.checkDrawViewParentsTv),
            findViewById<TextView>(R.id.checkDrawViewReferenceAnswerTv),
            findViewById<TextView>(R.id.checkDrawViewCorrectionsTv),
            findViewById<TextView>(R.id.tv_playback)
        )
        mPresenter.initListener()
    }

    override fun initData() {
        // The parents button is hidden only for role_type 48. A null user leaves it visible.
        findViewById<TextView>(R.id.checkDrawViewParentsTv).visibility =
            if (Utils.getUser(this)?.role_type == 48) View.GONE else View.VISIBLE

        // The !! throws if the "dataList" extra is missing. "post" defaults to 0.
        val dataList = intent.getParcelableExtra<DrawAndUploadListBean>("dataList")!!
        val post = intent.getIntExtra("post", 0)
        mPresenter.initData(post, dataList.arr)
        LogUtil.logE("vdsvs-1" ,post.toString())
        // This indexes arr with post, so it relies on post being within the list passed to the
        // presenter.
        LogUtil.logE("vdsvs-2" ,dataList?.arr?.get(post)!!.toString())
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v,id)
    }

    /**
     * The current item is set after the adapter is attached so that the requested page exists.
     * updatePageText runs after that so the text matches the page shown.
     */
    override fun initAdapter(list: MutableList<DrawAndUploadListBean.Arr>, position: Int) {
        drawViewPager = DrawViewPager(this, list)
        findViewById<ViewPager>(R.id.vp_draw).adapter = drawViewPager
        findViewById<ViewPager>(R.id.vp_draw).currentItem = position //要显示点哪一个
        mPresenter.updatePageText()

    }
    //分享需要用到下面这些
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing the result to UMShareAPI after super lets the share SDK finish its own callback
        // for shares started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }

}
