/*
 * Drives a two-page recent-study screen. Each page's fragment has its own edit-mode and select-all
 * flags, indexed by currentPosition, which onPageSelected keeps in step with the ViewPager. The
 * edit, select-all and delete actions act only on the current page's fragment. A LiveData shared
 * by both fragments reports select-all state back to set the button text.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.RecentStudyContract
import com.dalmeto.grow.grownote.ui.activity.student.RecentStudyActivity
import com.dalmeto.grow.grownote.ui.fragment.student.RecentStudyFragment

class RecentStudyPresenter(v: RecentStudyActivity) : BasePresenter<RecentStudyActivity>(v), RecentStudyContract.Presenter, ViewPager.OnPageChangeListener {

    private var currentPosition = 0
    private val fragmentList by lazy { mutableListOf<RecentStudyFragment>() }
    /**
     * Per-page flags. Indexes 0 and 1 match the two fragments built in initPageAdapter, so page
     * positions must stay 0 or 1.
     */
    private val selectTags by lazy { arrayOf(false, false) }
    private val showTags by lazy { arrayOf(false, false) }
    private val selectLivaData by lazy { MutableLiveData<Int>() }

    override fun initPageAdapter() {
        fragmentList.add(RecentStudyFragment(0, selectLivaData))
        fragmentList.add(RecentStudyFragment(1, selectLivaData))
        mView.get()?.initPage(fragmentList)
        // Each emission updates the flag of whichever page is current, not the page whose fragment
        // sent it. A value of 1 marks the page as fully selected; null or any other value clears
        // it.
        selectLivaData.observeForever {
            selectTags[currentPosition] = it != null && it == 1
            mView.get()?.setSelectText(if (selectTags[currentPosition]) "取消全选" else "全选")
        }
    }

    override fun showEdit() {
        showTags[currentPosition] = !showTags[currentPosition]
        fragmentList[currentPosition].showSelect(showTags[currentPosition])
        // Leaving edit mode also clears the fragment's selection.
        if (!showTags[currentPosition]) {
            fragmentList[currentPosition].selectAll(false)
        }
        mView.get()?.setEditText(if (showTags[currentPosition]) "取消" else "编辑")
        mView.get()?.setSelectText(if (selectTags[currentPosition]) "取消全选" else "全选")
    }

    override fun selectAll() {
        // Flips the flag and pushes it to the fragment. For example, false becomes true, the
        // fragment selects all, and the label switches to its cancel text.
        selectTags[currentPosition] = !selectTags[currentPosition]
        fragmentList[currentPosition].selectAll(selectTags[currentPosition])
        mView.get()?.setSelectText(if (selectTags[currentPosition]) "取消全选" else "全选")
    }

    override fun deleteStudy() {
        fragmentList[currentPosition].deleteStudy()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // On a page switch, both labels are rebuilt from the new page's own flags, so each page
        // keeps its edit and select state.
        currentPosition = position
        mView.get()?.setEditText(if (showTags[currentPosition]) "取消" else "编辑")
        mView.get()?.setSelectText(if (selectTags[currentPosition]) "取消全选" else "全选")
    }
}
