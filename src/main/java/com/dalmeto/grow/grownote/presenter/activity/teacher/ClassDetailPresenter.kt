/*
 * Chooses the fragments for a class detail pager by role type and hands them to the view's
 * initAdapter. As the pager's page change listener, it forwards each selected page to the view's
 * select.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ClassDetailContract
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity
import com.dalmeto.grow.grownote.ui.fragment.student.OperationFragment
import com.dalmeto.grow.grownote.ui.fragment.teacher.ClassMembersFragment
import com.dalmeto.grow.grownote.ui.fragment.teacher.ClassTaskFragment

class ClassDetailPresenter( v: ClassDetailActivity) : BasePresenter<ClassDetailActivity>(v), ClassDetailContract.Presenter,
    ViewPager.OnPageChangeListener {
    private val TAG = "ClassDetailPresenter"
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Pages count from zero, but select gets a one-based number, so page 0 selects 1.
        mView?.get()?.select(position + 1)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // The tabs shown depend on the role type
    override fun getAdapterList(classId: String, roleType: Int) {
        var fragmentList = ArrayList<Fragment>()
        // Role 48 gets OperationFragment then members, 47 gets tasks then members, 49 gets tasks
        // only, and any other value gets members only.
        if (roleType == 48) {
            fragmentList.add(OperationFragment(classId))
        } else if (roleType == 47 || roleType == 49) {
            fragmentList.add(ClassTaskFragment(classId))
        }
        if (roleType != 49) {
            fragmentList.add(ClassMembersFragment(classId));
        }
        mView?.get()?.initAdapter(fragmentList)
    }
}
