/*
 * Shows the weekly learning report. The past-reports text opens ReportDateActivity for a result
 * with request code 1000, and the Intent that comes back has its "Name" extra passed to the
 * presenter to load that report. The share icon in the title bar is made visible in initData and
 * opens the presenter's bottom popup.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.LearningSituationReportPresenter

/**
 *  类描述: 学习周报页面 <br>
 */
class LearningSituationReportActivity : BaseActivity() {
    private val mPresenter = LearningSituationReportPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_learning_situation_report
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(
            findViewById<ImageButton>(R.id.titleRightIv),
            findViewById<TextView>(R.id.learningSituationReportPastTv)
        )
        setBackEnabled()
        getMPresenter().initListener()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = "学习周报"
        findViewById<ImageButton>(R.id.titleRightIv)?.visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_share)
        getMPresenter().initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.learningSituationReportPastTv -> {
                startActivityForResult(Intent(this, ReportDateActivity::class.java), 1000)
            }
            R.id.titleRightIv -> {
                getMPresenter().bottomPopup()
            }
        }
    }

    /**
     * 获取返回信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null Intent triggers a reload, and requestCode and resultCode are not checked
        // here.
        data?.let {
            val name = data.getStringExtra("Name")
            // A missing extra gives null, and toString() turns it into the text "null", which is
            // what the presenter receives.
            getMPresenter().getData(name.toString())
        }
    }
}
