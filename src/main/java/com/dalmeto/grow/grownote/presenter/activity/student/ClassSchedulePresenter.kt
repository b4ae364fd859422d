/*
 * Fetches the class schedule through ClassScheduleModel and shows it in a list, or shows a
 * placeholder layout when the result is empty. initData requests page 1. The success callback
 * overwrites classList in place and hands it to updateList. updateList switches visibility between
 * the placeholder layout and the list. On the first non-empty result it builds the adapter around
 * classList, and on later results it only notifies that adapter. Failures show a toast through the
 * view.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.Curriculum
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.activity.student.ClassScheduleModel
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.ClassScheduleAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView

class ClassSchedulePresenter(v:ClassScheduleActivity):BasePresenter<ClassScheduleActivity>(v) {

    private val mModel by lazy { ClassScheduleModel() }

     /**
      * This same list instance is given to the adapter, so it must be changed in place rather than
      * reassigned for notifyDataSetChanged to show new data.
      */
     val classList by lazy { mutableListOf<Curriculum>() }

    fun initListener() {

    }

    fun initData() {
        getTheClassSchedule(1)
    }



    /**
     * 获取课程
     *
     * @param page
     */
    fun getTheClassSchedule(page: Int) {
        mModel.getTheClassSchedule(
            mView.get() as Context, page,
            { list ->
                classList.clear()
                classList.addAll(list)
                updateList(classList)
            }, { throwable: Throwable? ->
                if (throwable!!.localizedMessage != null) {
                    mView.get()?.showToast(throwable.localizedMessage)
                }
            }
        )
    }

    fun updateList(curriculum: List<Curriculum>) {
        if (curriculum.isNotEmpty()) {
            mView.get()?.findViewById<LinearLayout>(R.id.classScheduleLl)?.visibility = View.GONE
            mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.visibility = View.VISIBLE
            // A missing adapter marks the first non-empty result, so the layout manager and
            // adapter are set up once here.
            if (mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.loadMoreComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.layoutManager = LinearLayoutManager(mView.get())
                mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.adapter = ClassScheduleAdapter(curriculum) { _, _, _ ->

                }
            } else {
                // Later results only refresh, because the adapter already reads from classList.
                mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.adapter?.notifyDataSetChanged()
            }
        } else {
            mView.get()?.findViewById<LinearLayout>(R.id.classScheduleLl)?.visibility = View.VISIBLE
            mView.get()?.findViewById<XRecyclerView>(R.id.classScheduleXrv)?.visibility = View.GONE
        }
    }

}
