/*
 * Defines the screen-side base contract that presenters type against: it supplies a layout id,
 * sets up data and listeners, routes clicks with an optional id, and schedules work as cancellable
 * coroutine Jobs.
 */
package com.dalmeto.grow.grownote.interfaces

import android.view.View
import com.dalmeto.grow.grownote.base.BasePresenter
import kotlinx.coroutines.Job

interface UiOperation :View.OnClickListener{
    fun getLayoutID():Int
    fun initData()
    fun onSubClick(v: View, id: Int?)
    fun getMPresenter():BasePresenter<out UiOperation>
    fun initListener()
    fun addJob(job: () -> Unit):Job
    fun addJob(timeMillis:Long,job: () -> Unit):Job
}
