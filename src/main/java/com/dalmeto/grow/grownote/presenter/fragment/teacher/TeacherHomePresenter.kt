/*
 * Backs the teacher home fragment: getUserDetail fetches the user's details through UserModel,
 * keeps a copy of the teacher review list and passes the whole result to the fragment.
 * Pull-to-refresh repeats that request, and item taps use the copied list to open the comment
 * drawing screen.
 */
package com.dalmeto.grow.grownote.presenter.fragment.teacher

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.example.utilsmodule.bean.User
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherHomeContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.fragment.teacher.TeacherHomeFragment
import com.dalmeto.grow.grownote.util.IntentUtils

class TeacherHomePresenter : BasePresenter<TeacherHomeFragment>, TeacherHomeContract.Presenter,
    SwipeRefreshLayout.OnRefreshListener {

    private val userModel by lazy { UserModel() }
    private val drawBundle by lazy {
        Bundle()
    }
    /**
     * Replaced as a whole on each successful fetch, so positions from the fragment's taps refer to
     * the last data shown.
     */
    private val reviewList by lazy { mutableListOf<User.TeacherReview>() }

    constructor(v: TeacherHomeFragment) : super(v)

    override fun itemClick(id: Int, position: Int) {
        // The shared bundle is filled before the click id is checked, so taps on other views still
        // overwrite it without opening anything.
        drawBundle.putInt("TAG", 2)
        drawBundle.putString("id", "${reviewList[position].id}")
        when (id) {
            R.id.tv_comment, R.id.tv_comments ->
                IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, drawBundle)
        }
    }

    override fun getUserDetail() {
        userModel.getUserDetail(getMView()?.get()!!.activity!!, {
            reviewList.clear()
            reviewList.addAll(it.teacher_review_list)
            getMView()?.get()?.update(it)
        }, {
            // Stopped here so a failed pull-to-refresh does not leave the indicator running.
            getMView()?.get()?.refreshComplete()
            if (it.localizedMessage != null) {
                getMView()?.get()?.showToast(it.localizedMessage)
            }
        })
    }

    override fun onRefresh() {
        getUserDetail()
    }
}
