/*
 * Pages a fixed list of fragments in list order for a class detail screen, with two tab titles.
 */
package com.dalmeto.grow.grownote.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ClassDetailAdapter(fragmentManager: FragmentManager, val list: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): String {
        // Only position 0 gets the first title; every other page, however many, gets the second.
        return if (position == 0) "班级作业" else "班级成员"
    }
}
