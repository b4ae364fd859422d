/*
 * Drives the four-tab event details screen. initData builds the tab fragments, loads the banner
 * and binds the pager and tab strip. getData fetches the user and caches it through Utils, then
 * refreshes the bars, and only after that registers the page listener. The listener chooses
 * between the upload and signup bars from the cached user's is_entry and the selected tab.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import com.dalmeto.grow.grownote.util.HtmlService
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.flyco.tablayout.SlidingTabLayout
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.activity.student.EventDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.FragmentAdapter
import com.dalmeto.grow.grownote.ui.fragment.student.AllWorksFragment
import com.dalmeto.grow.grownote.ui.fragment.student.CompetitionDetailFragment

class EventDetailsPresenter(v: EventDetailsActivity) : BasePresenter<EventDetailsActivity>(v) {

    private var user: User? = null
    /**
     * Filled by initData in tab order; nothing clears it, so a second initData call would append
     * four more fragments.
     */
    private val eventDetailsFragmentList by lazy { mutableListOf<Fragment>() }
    private val eventDetailsTitles = arrayOf("赛事详情", "参赛题目", "赛事奖项", "全部作品")
    private val userModel by lazy { UserModel() }

    fun initListener() {
        mView.get()?.findViewById<ViewPager>(R.id.eventDetailsPager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With no cached user the comparison is null == 0, which is false, so the upload
                // bar shows.
                if (Utils.getUser(mView.get()!!)?.is_entry == 0) {
                    // Example: with is_entry 0, tab 0 shows signup and tabs 1, 2 or 3 show upload;
                    // any other is_entry shows upload on every tab.
                    if (position == 1 || position == 2 || position == 3) {
                        mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsUploadFl)?.visibility = View.VISIBLE
                        mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsSignupFl)?.visibility = View.GONE
                    } else {
                        mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsUploadFl)?.visibility = View.GONE
                        mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsSignupFl)?.visibility = View.VISIBLE
                    }
                } else {
                    mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsSignupFl)?.visibility = View.GONE
                    mView.get()?.findViewById<FrameLayout>(R.id.eventDetailsUploadFl)?.visibility = View.VISIBLE
                }
            }

        })
    }

    fun initData() {
        eventDetailsFragmentList.add(CompetitionDetailFragment(HtmlService.url("http://static-oss.example/static/赛事详情.png")))
        // The second tab receives the cached user's grade as text; with no cached user, toString
        // on null yields "null".
        eventDetailsFragmentList.add(CompetitionDetailFragment(Utils.getUser(mView.get()!!)?.grade.toString()))
        eventDetailsFragmentList.add(CompetitionDetailFragment(HtmlService.url("http://static-oss.example/static/赛事奖项.png")))
        eventDetailsFragmentList.add(AllWorksFragment())
        GlideUtils.loadImage(mView.get() as Context, mView.get()?.findViewById(R.id.eventDetailsImg)!!, HtmlService.url("http://static-oss.example/static/赛事banner.png"), true)

        // A limit of 4 covers all three neighbours of any page among four, so every other tab
        // stays within the retained range while swiping.
        mView.get()?.findViewById<ViewPager>(R.id.eventDetailsPager)?.offscreenPageLimit = 4
        // eventDetailsTitles is passed alongside the fragment list, so the two must keep the same
        // order and length.
        mView.get()?.findViewById<ViewPager>(R.id.eventDetailsPager)?.adapter =
            FragmentAdapter(mView.get()!!.supportFragmentManager, eventDetailsFragmentList, eventDetailsTitles)
        mView.get()?.findViewById<SlidingTabLayout>(R.id.eventDetailsTabLayout)
            ?.setViewPager(mView.get()?.findViewById(R.id.eventDetailsPager))
        mView.get()?.findViewById<ViewPager>(R.id.eventDetailsPager)?.currentItem = 0
    }

    fun getData() {
        userModel.getUserDetail(mView.get()!! as Context, {
            user = it
            Utils.saveUser(mView.get()!! as Context, it)
            // The bars and the listener follow only after the user is saved, so both read the
            // fresh is_entry. On failure the bars keep the cached user's.
            mView.get()?.switchBars()
            initListener()
        }, {
            // On failure only a toast is shown, and only when the error has a localized message;
            // user stays unchanged and no page listener is added.
            it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
        })
    }
}
