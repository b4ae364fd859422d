/*
 * Pages through calendar months, one TrainingPlanFragment per page, over a practically endless
 * range centred on mainYear and mainMonth. getItem turns a page position into a year and month
 * through getYear and getMonth, which share the same offset arithmetic, then looks up that month's
 * data in the activity's map. Pages that leave the pager are removed from the fragment manager
 * rather than kept, so coming back to one calls getItem again.
 */
package com.dalmeto.grow.grownote.ui.adapter.viewpager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmeto.grow.grownote.ui.activity.LearnToPunchActivity
import com.dalmeto.grow.grownote.ui.fragment.TrainingPlanFragment
import kotlin.math.abs

/**
 * 训练计划 日历 adapter
 */
class TrainingPlanAdapter(fragmentManager: FragmentManager,
                          private val mainYear: Int, private val mainMonth: Int, private val activity: LearnToPunchActivity) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        val year = getYear(position)
        val month = getMonth(position)
        // Keys join the year and the unpadded month with a hyphen, so month 3 is "<year>-3"; a
        // null map or an absent key falls to the fragment built without data.
        return if (activity.getDataMap() != null && activity.getDataMap()[year.toString() + "-" + month] != null) {
            TrainingPlanFragment(year, month, activity.getDataMap()["$year-$month"]!!)
        } else {
            TrainingPlanFragment(year, month)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        activity.supportFragmentManager.beginTransaction().remove(`object` as Fragment).commitAllowingStateLoss()
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    private fun getYear(position: Int): Int {
        // Position Int.MAX_VALUE / 2 gives monthOffset == mainMonth, so the centre page is
        // mainMonth of mainYear, and each page left or right moves one month.
        val monthOffset = mainMonth + (position - Int.MAX_VALUE / 2)
        return if (monthOffset <= 12) {
            if (monthOffset > 0) {
                mainYear
            } else if (monthOffset == 0) {
                // Offset 0 is December of the previous year, e.g. mainMonth 3 with a position
                // three below centre.
                mainYear - 1
            } else if (12 - abs(monthOffset) % 12 == 0) {
                mainYear - abs(monthOffset) / 12 + 1
            } else {
                // Negative offsets: -1 gives mainYear - 1 (November), -11 gives mainYear - 1
                // (January), and -12 gives mainYear - 2 (December).
                mainYear - abs(monthOffset) / 12 - 1
            }
        } else {
            // Offset 13 gives mainYear + 1, and 24, an exact multiple of 12, also gives mainYear +
            // 1 (December) rather than + 2.
            if (abs(monthOffset) % 12 == 0) mainYear + monthOffset / 12 - 1 else mainYear + monthOffset / 12
        }
    }

    private fun getMonth(position: Int): Int {
        val monthOffset = mainMonth + (position - Int.MAX_VALUE / 2)
        return if (monthOffset <= 12) {
            if (monthOffset > 0) {
                monthOffset
            } else {
                if (monthOffset == 0 || 12 - abs(monthOffset) % 12 == 0) {
                    12
                } else {
                    // For offset -1 this yields 11 and for -11 it yields 1, while any multiple of
                    // 12 leaves 12.
                    12 - abs(monthOffset) % 12
                }
            }
        } else {
            if (abs(monthOffset) % 12 == 0) 12 else abs(monthOffset) % 12
        }
    }
}
