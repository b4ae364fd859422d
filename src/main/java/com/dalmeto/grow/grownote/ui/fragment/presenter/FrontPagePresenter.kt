/*
 * Drives the student front page: it wires pull-to-refresh, loads the static images, fetches the
 * user detail through UserModel and fills the name, avatar, task list and teacher list, and turns
 * click ids into screen navigation. Every view lookup goes through mView.get()?.view, so a
 * detached fragment turns most updates into no-ops. initListener must run before a swipe can
 * reload anything, and getData both fills the page and serves as the refresh action. The two list
 * updaters build their adapter on the first non-empty result and hand later results to that same
 * adapter.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.activity.BuyPenActivity
import com.dalmeto.grow.grownote.ui.activity.GrowBeansActivity
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.student.CloudLibraryActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.RecentStudyActivity
import com.dalmeto.grow.grownote.ui.activity.student.SynchronizedClassroomActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.HomeCriticAdapter
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.TodaySTaskAdapter
import com.dalmeto.grow.grownote.ui.fragment.contract.FrontPageContract
import com.dalmeto.grow.grownote.ui.fragment.student.FrontPageFragment
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class FrontPagePresenter(v: FrontPageFragment) : BasePresenter<FrontPageFragment>(v), FrontPageContract.Presenter {

    /**
     * Built on first use, which is the first getData call.
     */
    private val mModel: UserModel by lazy {
        UserModel()
    }
    /**
     * One Bundle is reused for every click, so once "type" is put it stays in this bundle for
     * later launches that pass it.
     */
    private val bundle: Bundle by lazy { Bundle() }


    fun initListener() {
        // A swipe re-runs the whole user fetch, and both of its callbacks clear the spinner, so
        // the refresh indicator stops on success and on error.
        mView.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.frontPageSrl)?.setOnRefreshListener {
            getData()
        }
    }

    fun initData() {
        mView.get()?.view?.findViewById<ImageView>(R.id.frontPageDrawAndUploadIv)?.setBackgroundResource(R.mipmap.ic_home_draw)
        // The banner is loaded from the fixed path "static/banner.png" through GlideUtils, not
        // from the user data.
        GlideUtils.loadImage(mView.get()?.context, mView.get()?.view?.findViewById<ImageView>(R.id.frontPageAdvertiseIv), "static/banner.png", false)
    }

    fun getData() {
        // Requires an attached fragment: the context is force-unwrapped, so calling this after
        // detach throws before any request is made.
        mModel.getUserDetail(mView.get()?.context!!, onComplete = {
            mView.get()?.view?.findViewById<TextView>(R.id.frontPageNameTv)?.text = it.nick_name
            GlideUtils.loadCircleImage(mView.get()?.context, mView.get()?.view?.findViewById<ImageView>(R.id.frontPageAvatarIv), it.head_img, false)
            updateTaskList(it)
            updateReviewsList(it)
            mView.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.frontPageSrl)?.isRefreshing = false

        }, onError = {
            it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
            mView.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.frontPageSrl)?.isRefreshing = false
        })
    }

    private fun updateTaskList(data: User) {
        // Without the fragment nothing is touched, and the late result is dropped.
        if (mView.get() != null) {
            // An empty task list leaves the recycler unchanged, so items from an earlier load stay
            // on screen.
            if (data.task.size > 0) {
                // Paging is turned off here, so refreshing comes only from the surrounding
                // SwipeRefreshLayout.
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.setPullRefreshEnabled(false)
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.setLoadingMoreEnabled(false)
                // On the first load there is no adapter, so the layout manager and adapter are
                // created. Later loads cast the existing adapter and pass it the new list instead.
                if (mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.adapter == null) {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.layoutManager = LinearLayoutManager(mView.get()?.activity)
                    // task items have no click action
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.adapter = TodaySTaskAdapter(data.task, { _: View, _: Int, _: Int -> })
                } else {
                    (mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageTaskRl)?.adapter as TodaySTaskAdapter).notifyDataSetChangedList(data.task)
                }
            }
        }
    }

    private fun updateReviewsList(data: User) {
        if (mView.get() != null) {
            // Same flow as updateTaskList. An empty teacher_list leaves the previous teachers
            // shown.
            if (data.teacher_list.size > 0) {
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.setPullRefreshEnabled(false)
                mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.setLoadingMoreEnabled(false)
                if (mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.adapter == null) {
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.layoutManager = LinearLayoutManager(mView.get()?.activity)
                    // The click lambda receives the tapped view, the id of the clicked child and
                    // the row position.
                    mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.adapter = HomeCriticAdapter(data.teacher_list, { view: View, id: Int, position: Int ->
                        when (id) {
                            // Only taps on itemFrontLl navigate. position indexes teacher_list.
                            R.id.itemFrontLl -> {
                                // The selected teacher's user_id is passed to the details screen.
                                IntentUtils.GoActivityInt(TeacherDetailsActivity::class.java, (data.teacher_list.get(position)).user_id)
                            }
                        }
                    })
                } else {
                    (mView.get()?.view?.findViewById<XRecyclerView>(R.id.frontPageFamousTeacherRl)?.adapter as HomeCriticAdapter).notifyDataSetChangedList(data.teacher_list)
                }
            }
        }
    }

    /**
     * integer is the id of the clicked view, and v is not read. A null id or an id not listed
     * below does nothing.
     */
    fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            // Only this entry passes type 2. frontPageSynchronizedClassroomPageTv opens the same
            // screen with no bundle.
            R.id.frontPageCalligraphyVideoTv -> {
                bundle.putInt("type", 2)
                IntentUtils.GoActivityBundle(SynchronizedClassroomActivity::class.java, bundle)
            }
            // The avatar and the name both open the profile screen.
            R.id.frontPageAvatarIv, R.id.frontPageNameTv -> IntentUtils.GoActivity(PersonalInformationActivity::class.java)
            R.id.frontPageDrawAndUploadIv -> IntentUtils.GoActivity(DrawAndUploadActivity::class.java)
            R.id.frontPageSynchronizedClassroomPageTv -> IntentUtils.GoActivity(SynchronizedClassroomActivity::class.java)
            R.id.frontPageHistoryIv -> IntentUtils.GoActivity(RecentStudyActivity::class.java)
            R.id.frontPageCloudLibraryTv -> IntentUtils.GoActivity(CloudLibraryActivity::class.java)
            R.id.frontPageAdvertiseIv -> IntentUtils.GoActivity(BuyPenActivity::class.java)
            R.id.frontPageMessageIv -> IntentUtils.GoActivity(TeacherNotifyActivity::class.java)
            R.id.frontPageTeacherReviewsTv -> IntentUtils.GoActivity(TeacherReviewsActivity::class.java)
            // This id and frontPageTeacherReviewsTv both open the same reviews screen.
            R.id.frontPageFamousMoreTv -> IntentUtils.GoActivity(TeacherReviewsActivity::class.java)
            // Unlike frontPageFamousMoreTv, this id opens GrowBeansActivity rather than the
            // reviews screen.
            R.id.frontPageFamousMoreTowTv -> IntentUtils.GoActivity(GrowBeansActivity::class.java)
        }
    }
}
