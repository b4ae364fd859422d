/*
 * Class detail screen whose tabbed pager depends on the user's role type. initData sets the title
 * and tab visibility from the role and the intent extras, then asks the presenter for the fragment
 * list, which returns through initAdapter. The presenter also listens to page changes.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ClassDetailContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.ClassDetailPresenter
import com.dalmeto.grow.grownote.ui.adapter.viewpager.ClassDetailAdapter
import kotlinx.android.synthetic.main.activity_class_detail.*

/**
 *    desc   : 班级详情
 */
class ClassDetailActivity: BaseActivity(), ClassDetailContract.View{

    private val mPresenter = ClassDetailPresenter(this)

    override fun getMPresenter(): ClassDetailPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_class_detail
    }

    override fun initListener() {
        vp_detail.addOnPageChangeListener(getMPresenter())
        setClickListener()
        setBackEnabled()
    }

    override fun initData() {
        val user = Utils.getUser(this)
        // The role checks run in order. A role of 49 first takes this branch and is then
        // overridden below with a fixed title and hidden tabs. A role of 47 keeps the layout's tab
        // visibility and uses the "name" extra.
        if (user?.role_type != 47){
            tl_detail.visibility = View.VISIBLE
            title_bar.findViewById<TextView>(R.id.titleTv).text = intent.getStringExtra("room_name")
        } else title_bar.findViewById<TextView>(R.id.titleTv).text = intent.getStringExtra("name")
        if (user?.role_type == 49){
            title_bar.findViewById<TextView>(R.id.titleTv).text = "班级作业"
            tl_detail.visibility = View.GONE
        }
        // The string template turns a missing id extra into the text "null".
        getMPresenter().getAdapterList("${intent.getStringExtra("id")}", user?.role_type!!)
    }

    override fun onSubClick(v: View, integer: Int?) {

    }

    override fun select(tag: Int) {

    }

    override fun initAdapter(list: List<Fragment>) {
        vp_detail.adapter = ClassDetailAdapter(supportFragmentManager, list)
        // Runs after the adapter is set, so the tabs are built from its pages.
        tl_detail.setupWithViewPager(vp_detail)
    }
}
