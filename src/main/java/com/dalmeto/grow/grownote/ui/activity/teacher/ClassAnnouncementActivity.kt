/*
 * Read-only view of one class announcement, with its time and text arriving as intent extras. A
 * title-bar action leads to writing a new announcement for the same class. No presenter calls are
 * made here; the screen only formats the extras and dispatches two clicks.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ClassAnnouncementContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.ClassAnnouncementPresenter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_class_announcement.*

/**
 *    desc   : 班级公告
 */
class ClassAnnouncementActivity : BaseActivity(), ClassAnnouncementContract.View{

    private val mPresenter = ClassAnnouncementPresenter(this)
    private var classId = ""

    override fun getMPresenter(): ClassAnnouncementPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_class_announcement
    }

    override fun initListener() {
        setClickListener(title_bar.findViewById<TextView>(R.id.titleRight))
        setBackEnabled()
    }

    override fun initData() {
        // Kept for the title action. A missing extra becomes the text "null".
        classId = intent.getStringExtra("TAG").toString()
        // The extra is in seconds and is scaled to milliseconds, so 90 becomes 90000. A missing
        // extra gives 0, the epoch.
        tv_time.text = Utils.getDateToString(intent.getLongExtra("noticeTime", 0) * 1000, "yyyy年MM月dd日 HH:mm:ss")
        tv_content.text = intent.getStringExtra("noticeContent").toString()
        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.class_announcement)
        title_bar.findViewById<TextView>(R.id.titleRight).text = getString(R.string.announcement)
        title_bar.findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        title_bar.findViewById<TextView>(R.id.titleRight).setTextColor(Color.parseColor("#A8A8A8"))
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer) {
            R.id.iv_back -> onBackPressed()
            // Passes classId on to AnnouncementActivity, which reads its class id from the "TAG"
            // extra.
            R.id.titleRight -> IntentUtils.GoActivityStr(AnnouncementActivity::class.java,classId)
        }
    }
}
