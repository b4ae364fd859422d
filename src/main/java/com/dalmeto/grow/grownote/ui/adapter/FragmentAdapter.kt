/*
 * Serves a fixed list of fragments to a pager, with each page title taken from title at the same
 * index. title therefore needs at least as many entries as list.
 */
package com.dalmeto.grow.grownote.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fm: FragmentManager, private var list: List<Fragment>?, private var title: Array<String>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return list!![position]
    }

    override fun getCount(): Int {
        return list!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
