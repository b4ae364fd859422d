/*
 * Thin view for the calligraphy video screen. Listener setup, data loading and clicks on the
 * subject and grade filters are all passed straight to the presenter.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CalligraphyVideoContract
import com.dalmeto.grow.grownote.presenter.activity.student.CalligraphyVideoPresenter
import kotlinx.android.synthetic.main.activity_calligraphy_video.*

class CalligraphyVideoActivity : BaseActivity(), CalligraphyVideoContract {

    private val mPresenter: CalligraphyVideoPresenter = CalligraphyVideoPresenter(this)
    override fun getMPresenter() = mPresenter


    override fun initListener() {
        setClickListener(synchronizedClassroomAllSubjectsTv, synchronizedClassroomAllGradesTv)
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_calligraphy_video
    }

    // Writes a chosen picker value into a filter label. Tag 1 targets the subject text, tag 2 the
    // grade text, and any other tag changes nothing.
    fun updatePicker(tag: Int, picker:String){
        when(tag){
            1 -> synchronizedClassroomAllSubjectsTv.text = picker
            2 -> synchronizedClassroomAllGradesTv.text = picker
        }
    }
}
