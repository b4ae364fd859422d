/*
 * Shows the leaderboard as a thin view: listener setup, data setup and clicks all go to
 * LeaderboardPresenter, and the fragment only supplies its layout.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.fragment.presenter.LeaderboardPresenter

class LeaderboardFragment : BaseFragment() {


    private val mPresenter = LeaderboardPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v, id)
    }

    /**
     * Fetches the leaderboard again on every resume, so the ranking is current when the screen is
     * revisited.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getLeaderboard()
    }

    override fun getLayoutID(): Int = R.layout.fragment_leaderboard
}
