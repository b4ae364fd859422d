/*
 * Presenter linking WorkCircleFragment to WorkCircleContract through BasePresenter. Its onSubClick
 * takes a view and an id but does nothing with them.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.view.View

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.fragment.contract.WorkCircleContract
import com.dalmeto.grow.grownote.ui.fragment.student.WorkCircleFragment

class WorkCirclePresenter(v: WorkCircleFragment) : BasePresenter<WorkCircleFragment>(v), WorkCircleContract.Presenter {

    fun onSubClick(v: View?, id: Int?) {

    }
}
