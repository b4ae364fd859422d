/*
 * Hosts the recent-study screen: a tabbed pager of fragments plus an edit mode with select-all and
 * delete actions. Setup runs in initListener and initData. Together they register the clicks, make
 * the presenter the page-change listener, ask the presenter to build the pages and label the title
 * bar. Clicks arrive in onSubClick by view id and are passed to the presenter, which reports back
 * through initPage, setEditText and setSelectText.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.RecentStudyContract
import com.dalmeto.grow.grownote.presenter.activity.student.RecentStudyPresenter
import com.dalmeto.grow.grownote.ui.adapter.viewpager.RecentStudyPagerAdapter
import kotlinx.android.synthetic.main.activity_recent_study.*

/**
 * 最近学习
 */
class RecentStudyActivity : BaseActivity(), RecentStudyContract.View {

    private val mPresenter = RecentStudyPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int {
        return R.layout.activity_recent_study
    }

    override fun initListener() {


        setClickListener(arrayOf<View>(
            title_bar.findViewById(R.id.titleRight),
            tv_select,
            tv_delete
        ))

        // The presenter itself is registered as the pager's page-change listener.
        vp_recent.addOnPageChangeListener(mPresenter)

        setBackEnabled()
    }

    override fun initData() {

        mPresenter.initPageAdapter()

        title_bar.findViewById<TextView>(R.id.titleRight).text = getString(R.string.edit)

        title_bar.findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE

        title_bar.findViewById<TextView>(R.id.titleRight).setTextColor(Color.parseColor("#A8A8A8"))


        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.recent_study)

    }



    // integer carries the clicked view's id; any id not listed here is ignored.
    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.titleRight ->{
                mPresenter.showEdit()
            }
            R.id.tv_select ->{
                mPresenter.selectAll()
            }
            R.id.tv_delete ->{
                mPresenter.deleteStudy()
            }
        }
    }

    override fun initPage(list: List<Fragment>) {
        vp_recent.adapter = RecentStudyPagerAdapter(list,supportFragmentManager)
        tl_recent.setupWithViewPager(vp_recent)
    }

    override fun setEditText(text : String) {
        title_bar.findViewById<TextView>(R.id.titleRight).text = text
        // The edit bar is shown only while the title button reads exactly 取消; any other text, such
        // as the edit label set in initData, hides it.
        ll_edit.visibility = if(text == "取消") View.VISIBLE else View.GONE
    }

    override fun setSelectText(text: String) {
        tv_select.text = text
    }
}
