/*
 * Shows training plans for one year and month as a seven-column grid loaded by
 * TrainingPlanPresenter. initData gives the presenter either a list passed to the constructor or
 * just the year and month. The presenter answers through updateList, and after a cell's click
 * reaches refreshClick, it answers through refreshAdapter.
 */
package com.dalmeto.grow.grownote.ui.fragment

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.utilsmodule.bean.TrainingPlan
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.TrainingPlanContract
import com.dalmeto.grow.grownote.presenter.fragment.TrainingPlanPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.TrainingPlanAdapter

class TrainingPlanFragment :BaseFragment, TrainingPlanContract.View {

    private val mPresenter = TrainingPlanPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.fragment_training_plan

    /**
     * Year and month stay 0 when the no-argument constructor is used; dataList is set only by the
     * three-argument constructor.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var dataList: List<TrainingPlan>? = null

    constructor() : super()

    constructor(year: Int, month: Int) : super() {
        this.year = year
        this.month = month
    }

    constructor(year: Int, month: Int,list:List<TrainingPlan>) : super() {
        this.year = year
        this.month = month
        this.dataList = list
    }

    override fun initListener() {
    }

    override fun initData() {
        // The passed list is used only if its last element has a non-null studyCalendar. An empty
        // list makes lastOrNull return null, so loading falls back to year and month.
        if (dataList != null && dataList?.lastOrNull()?.studyCalendar != null) {
            mPresenter.initAdapter(dataList!!.toMutableList())
        } else {
            mPresenter.initAdapter(year, month)
        }
    }

    override fun onSubClick(v: View, integer: Int?) {
    }

    /**
     * 刷新处收到
     */
    override fun updateList(list: MutableList<TrainingPlan>) {
        requireView().findViewById<ProgressBar>(R.id.pb_load).visibility = View.GONE
        val mRV = requireView().findViewById<RecyclerView>(R.id.rv_tp)
        // A missing layout manager marks the first call. The adapter is built once around that
        // list, and later calls only redraw whatever list the adapter already holds.
        if (mRV.layoutManager == null) {
            mRV.layoutManager = GridLayoutManager(activity, 7)
            val adapter = TrainingPlanAdapter(list) { _, _, position ->
                //点了刷新
                mPresenter.refreshClick(position)
            }
            mRV.adapter = adapter
        } else {
            mRV.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 刷新adapter
     */
    override fun refreshAdapter(clickPosition: Int, position: Int) {
        // -1 means there is no earlier cell to redraw; otherwise both the earlier and the new
        // position are redrawn.
        if (clickPosition != -1) {
            requireView().findViewById<RecyclerView>(R.id.rv_tp).adapter?.notifyItemChanged(clickPosition)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_tp).adapter?.notifyItemChanged(position)
    }
}
