/*
 * Teacher-detail screen that registers three views for clicks and passes every click, together
 * with its view id, to TeacherDetailsPresenter. The presenter loads the data using the "TAG" extra
 * and also receives activity results.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.content.Intent
import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherDetailsContract
import com.dalmeto.grow.grownote.presenter.activity.student.TeacherDetailsPresenter
import kotlinx.android.synthetic.main.activity_teacher_details.*

class TeacherDetailsActivity : BaseActivity(), TeacherDetailsContract {
    override fun getMPresenter(): TeacherDetailsPresenter {
        return mPresenter
    }

    private val mPresenter = TeacherDetailsPresenter(this)

    override fun initListener() {
        val arrayOf =
            arrayOf(
                teacherDetailsSubmitTv,
                teacherDetailsMechanismTv,
                teacherDetailsViewFullText
            )
        setClickListener(arrayOf)
        mPresenter.initListener()
    }

    override fun initData() {
        // If the intent has no "TAG" extra, the presenter receives 0.
        mPresenter.initData(intent.getIntExtra("TAG", 0))
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }


    // The presenter sees the result before super.onActivityResult runs.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)


    }

    override fun getLayoutID(): Int = R.layout.activity_teacher_details
}
