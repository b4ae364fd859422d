/*
 * Shows the student's study home: it delegates clicks, setup and data to StudyPresenter, and
 * refreshes the study data and the displayed nickname on every resume.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.view.View
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.fragment.presenter.StudyPresenter
import kotlinx.android.synthetic.main.fragment_study.*

class StudyFragment : BaseFragment() {
    private val mPresenter: StudyPresenter = StudyPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        // Each of these views reports taps through onSubClick, which forwards them to the
        // presenter.
        setClickListener(
            studyMyStudyPlanCv, studyMyClassCv, iv_notice_cancel, studyDrawTv,
            studyCumulativeLearningTv
        )
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        mPresenter.onSubClick(v, id)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getMyStudies()
        // The safe call skips the update when the view is not available. context!! throws if the
        // fragment is not attached.
        studyNameTv?.let {
            it.text = Utils.getUser(context!!)?.nick_name
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_study


}
