/*
 * Drives the learn-to-punch screen, whose ViewPager is moved by the previous and next buttons one
 * step from the presenter's currentPosition. A GetTheNumberOfDaysEvent posted on the event bus
 * makes the presenter load data for the event's day. getDataMap exposes the presenter's map of
 * TrainingPlan lists. The bus is registered in initData before the presenter loads, and it is
 * unregistered in onDestroy before super runs.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import android.widget.ImageButton

import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.bean.TrainingPlan
import com.example.utilsmodule.bean.event.GetTheNumberOfDaysEvent
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.LearnToPunchPresenter

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  类描述: 学点打卡页面 <br>
 */
class LearnToPunchActivity : BaseActivity() {
    private val mPresenter = LearnToPunchPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_learn_to_punch
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener()
        getMPresenter().initListener()
        findViewById<ImageButton>(R.id.ib_preview).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ib_next).setOnClickListener(this)
    }

    override fun initData() {
        registerEventBus()
        getMPresenter().initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.ib_preview -> {
                // Asks for one page below currentPosition. At position 0 this requests -1, which
                // ViewPager clamps to the first page, and next likewise clamps at the last page.
                findViewById<ViewPager>(R.id.vp_tp).currentItem = getMPresenter().currentPosition - 1
            }
            R.id.ib_next -> {
                findViewById<ViewPager>(R.id.vp_tp).currentItem = getMPresenter().currentPosition + 1
            }
        }
    }

    fun getDataMap(): HashMap<String, MutableList<TrainingPlan>> {
        return getMPresenter().getDataMap()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: GetTheNumberOfDaysEvent) {
        getMPresenter().getLearnToPunch(event.day)
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()

    }
}
