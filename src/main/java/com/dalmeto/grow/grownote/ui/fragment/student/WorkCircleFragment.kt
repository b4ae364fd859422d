/*
 * Hosts two child pages, a works list and a leaderboard, in a ViewPager bound to a tab layout. The
 * selected tab title is shown at 24sp bold and the others at 12sp regular. initData builds the
 * pages and adapter and styles tab 0 directly. After that, the page listener added in initListener
 * restyles every title on each selection.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.adapter.FragmentAdapter
import com.dalmeto.grow.grownote.ui.fragment.presenter.WorkCirclePresenter
import kotlinx.android.synthetic.main.fragment_work_circle.*

class WorkCircleFragment : BaseFragment() {
    private val mPresenter: WorkCirclePresenter = WorkCirclePresenter(this)
    override fun getMPresenter() = mPresenter
    // Replaced in initData with the two page fragments.
    private var workCircleFragmentList: MutableList<Fragment> = ArrayList()

    override fun getLayoutID(): Int = R.layout.fragment_work_circle
    override fun initListener() {
        workCirclePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Enlarge and bold the selected tab title, shrink the others
            override fun onPageSelected(position: Int) {
                // Every tab is restyled, not just the old and new ones. With position 1 of 2, tab
                // 1 becomes 24sp bold and tab 0 becomes 12sp regular.
                val tabCount: Int = workCircleTabLayout.getTabCount()
                if (tabCount <= 0) return
                for (index in 0 until tabCount) {
                    if (position == index) {
                        workCircleTabLayout.getTitleView(position).setTextSize(24f)
                        workCircleTabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        workCircleTabLayout.getTitleView(index).setTextSize(12f)
                        workCircleTabLayout.getTitleView(index).setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        })
    }

    // The order must match workCircleFragmentList: the first title labels WorkListFragment and the
    // second labels LeaderboardFragment.
    private val workCircleTitles = arrayOf("作品圈", "排行榜")
    override fun initData() {
            workCircleFragmentList = mutableListOf(WorkListFragment(), LeaderboardFragment())
        // A limit of 2 keeps both pages in memory while switching between them.
        workCirclePager.setOffscreenPageLimit(2)
        workCirclePager.setAdapter(
            FragmentAdapter(
                childFragmentManager, workCircleFragmentList,
                workCircleTitles
            )
        )
        // The titles exist only after binding, so getTitleView(0) must come after this call.
        workCircleTabLayout.setViewPager(workCirclePager)
        // Tab 0 is styled here directly instead of waiting for a page-selected callback for the
        // initial page.
        workCircleTabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD)
        workCircleTabLayout.getTitleView(0).setTextSize(24f)
       workCirclePager.setCurrentItem(0)
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v, id)
    }

}
