/*
 * Shows a teacher's home screen (counts, earnings and a list of items awaiting review), all filled
 * from one User. Each onResume asks the presenter for the user detail, and update(user) writes it
 * into the views. Pull-to-refresh is wired straight to the presenter, and update ends the spinner.
 * The review list adapter is built on the first update and reused afterwards. Taps on header views
 * open activities through onSubClick, while taps on list rows go back to the presenter.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherHomeContract
import com.dalmeto.grow.grownote.presenter.fragment.teacher.TeacherHomePresenter
import com.dalmeto.grow.grownote.ui.activity.InviteFriendsActivity
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.MissionHallActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.WorkAnalysisActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.TeacherHomeDrawAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.fragment_teacher_home.*

class TeacherHomeFragment : BaseFragment(), TeacherHomeContract.View {

    // Built with this fragment as its view, so the presenter exists as soon as the fragment is
    // constructed.
    private val mPresenter: TeacherHomePresenter = TeacherHomePresenter(this)

    override fun getMPresenter(): TeacherHomePresenter = mPresenter

    override fun getLayoutID(): Int = R.layout.fragment_teacher_home

    override fun initListener() {
        setClickListener(
            tv_more, ib_notice, cv_mission,
            iv_user, cv_analysis, iv_invite, iv_screen_projection)
        // The presenter itself is the refresh listener, so a pull gesture goes straight to it; the
        // spinner is cleared in update.
        refresh_class.setOnRefreshListener(mPresenter)
    }

    override fun initData() {
        GlideUtils.loadImage(activity, iv_screen_projection, R.mipmap.teacher_touping)
    }

    override fun onResume() {
        // Runs on every resume, so the screen is reloaded each time the user returns from one of
        // the activities opened below.
        mPresenter.getUserDetail()
        super.onResume()
    }

    // Each id here is one of the seven views registered in initListener; a null or unlisted id
    // opens nothing.
    override fun onSubClick(v: View, resId: Int?) {
        when (resId) {
            R.id.tv_more -> IntentUtils.GoActivity(SketchListActivity::class.java)
            R.id.ib_notice -> IntentUtils.GoActivity(TeacherNotifyActivity::class.java)
            R.id.cv_mission -> IntentUtils.GoActivity(MissionHallActivity::class.java)
            R.id.cv_analysis -> IntentUtils.GoActivity(WorkAnalysisActivity::class.java)
            R.id.iv_user -> IntentUtils.GoActivity(PersonalInformationActivity::class.java)
            R.id.iv_invite -> IntentUtils.GoActivity(InviteFriendsActivity::class.java)
            R.id.iv_screen_projection -> IntentUtils.GoActivity(DrawAndUploadActivity::class.java)
        }
    }

    override fun update(user: User) {
        refreshComplete()
        // The adapter is created once. teacher_one_award is passed only here, so later updates
        // replace the list but keep the first award value.
        if (rv_draw.adapter == null) {
            rv_draw.layoutManager = LinearLayoutManager(activity)
            // The clicked View is ignored; only the id and position reach the presenter.
            rv_draw.adapter = TeacherHomeDrawAdapter(user.teacher_review_list, { view: View, id: Int, position: Int -> mPresenter.itemClick(id, position) }, user.teacher_one_award)
        } else {
            (rv_draw.adapter as TeacherHomeDrawAdapter).notifyDataSetChangedList(user.teacher_review_list)
        }
        GlideUtils.loadImage(activity, iv_residence, R.mipmap.teacher_home_tap_bg)
        GlideUtils.loadCircleImage(activity, iv_user, user.head_img,false)
        tv_name.text = user.nick_name
        tv_salary.text = user.teacher_wage.toString()
        tv_comments.text = user.teacher_review.toString()
        tv_income.text = user.teacher_income.toString()
        tv_recommend.text = user.ask_num.toString()
        tv_award.text = "￥${user.ask_income}"
        // Shows the number of pending items, e.g. a list of 3 gives 待点评绘写（3）.
        tv_wait.text = "待点评绘写（${user.teacher_review_list.size}）"
    }

    /**
     * 刷新完成
     */
    fun refreshComplete() {
        refresh_class?.isRefreshing = false
    }

}
