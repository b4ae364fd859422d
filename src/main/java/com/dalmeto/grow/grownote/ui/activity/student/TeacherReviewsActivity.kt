/*
 * Teacher-review list screen: taps on the search and cancel views go to TeacherReviewsPresenter,
 * and the presenter also serves as the loading listener for the teacherReviewsXr list, so every
 * list load request goes through it.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherReviewsContract
import com.dalmeto.grow.grownote.presenter.activity.student.TeacherReviewsPresenter
import kotlinx.android.synthetic.main.activity_teacher_reviews.*

class TeacherReviewsActivity : BaseActivity(),
    TeacherReviewsContract.View {


    private val mPresenter = TeacherReviewsPresenter(this)

    override fun getMPresenter(): TeacherReviewsPresenter = mPresenter


    override fun initListener() {
        val arrayOf = arrayOf(
            teacherReviewsSearchTv, teacherReviewsCancelImg
        )
        setClickListener(arrayOf)
        mPresenter.initListener()

        // Because the presenter is passed here, it must implement the list's loading-listener
        // callbacks.
        teacherReviewsXr.setLoadingListener(mPresenter)

    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)

    }


    override fun getLayoutID(): Int = R.layout.activity_teacher_reviews


}
