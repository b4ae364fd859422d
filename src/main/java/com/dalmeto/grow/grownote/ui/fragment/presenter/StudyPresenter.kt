/*
 * Drives the student study screen of StudyFragment. It fetches a learning summary through
 * StudyModel, writes the counts and the class notice into the fragment's views, and fills a
 * RecyclerView with the returned jobs. Pull-to-refresh calls getMyStudies again, and both its
 * success and error callbacks stop the refresh indicator. A tap on a job is routed by its is_close
 * value either straight to JobDetailsActivity or through getCheckSubmitted or getDetail. Those two
 * fetch more data before opening DrawCommentsActivity or DrawAndUploadActivity. Every launch
 * shares the single editBundle.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.example.utilsmodule.bean.MyStudiesBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.fragment.student.StudyModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.LearnToPunchActivity
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherClassActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.StudyAdapter
import com.dalmeto.grow.grownote.ui.fragment.contract.StudyContract
import com.dalmeto.grow.grownote.ui.fragment.student.StudyFragment
import com.dalmeto.grow.grownote.util.IntentUtils

class StudyPresenter(v: StudyFragment) : BasePresenter<StudyFragment>(v), StudyContract.Presenter {
    /**
     * Created on first use, so the model is only built once a fetch needs it.
     */
    private val mModel: StudyModel by lazy { StudyModel() }
    /**
     * Re-runs getMyStudies on each swipe of studySrl. Nothing is registered if the view reference
     * or the fragment's root view is null when this is called.
     */
    fun initListener() {
        mView.get()?.apply {
            view?.findViewById<SwipeRefreshLayout>(R.id.studySrl)?.setOnRefreshListener {
                getMyStudies()
            }
        }
    }

    /**
     * One Bundle reused by every launch in this presenter. putInt and putString overwrite
     * same-named keys but never remove the others, so after getDetail the TeacherID, name and
     * avatar keys also travel with a later JobDetailsActivity launch.
     */
    internal val editBundle: Bundle by lazy { Bundle() }

    fun initData() {
        mView.get()?.apply {
            view?.findViewById<TextView>(R.id.studyNoticeTv)?.requestFocus()
            // The day badge and the image get shapes from ShapeUtil that differ in fill colour, in
            // the last four of the eight radius values, and in the last argument (0 versus 12).
            view?.findViewById<TextView>(R.id.tv_day)?.background = ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(
                    100f,
                    100f,
                    100f,
                    100f,
                    0f,
                    0f,
                    100f,
                    100f
                ),
                0f
            ) as Drawable
            view?.findViewById<ImageView>(R.id.studyImg)?.background = ShapeUtil.getShape(
                Color.rgb(250, 250, 250),
                floatArrayOf(
                    100f,
                    100f,
                    100f,
                    100f,
                    0f,
                    0f,
                    0f,
                    0f
                ),
                12f
            ) as Drawable
        }
    }

    /**
     * v is not read. A null id, or one not listed, matches no branch, so nothing happens. Four ids
     * open a screen with no extras. iv_notice_cancel only hides the notice card, which a later
     * result with a non-empty notice shows again.
     */
    fun onSubClick(v: View?, id: Int?) {
        when (id) {
            R.id.studyCumulativeLearningTv -> {//去打卡
                IntentUtils.GoActivity(LearnToPunchActivity::class.java)
            }
            R.id.studyDrawTv -> {
                IntentUtils.GoActivity(DrawAndUploadActivity::class.java)
            }
            R.id.studyMyStudyPlanCv -> {//去课程
                IntentUtils.GoActivity(ClassScheduleActivity::class.java)
            }
            R.id.studyMyClassCv -> {
                IntentUtils.GoActivity(TeacherClassActivity::class.java)
            }
            R.id.iv_notice_cancel -> {//关闭公告
                mView.get()?.apply {
                    view?.findViewById<CardView>(R.id.cv_notice)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Needs the fragment and its context to be present, since both are asserted non-null before
     * the request is made.
     */
    override fun getMyStudies() {
        mModel.getMyStudies(mView.get()!!.context!!, { result ->
            mView.get()?.apply {
                // Each counter from the result is embedded in its label text; for example, all_day
                // = 12 puts 12 into the cumulative-learning text.
                view?.findViewById<TextView>(R.id.studyCumulativeLearningTv)
                    ?.text = "累计学习${result.all_day}天"
                view?.findViewById<TextView>(R.id.studyLikedTv)
                    ?.text = "获赞${result.all_tags}"
                view?.findViewById<TextView>(R.id.studyDrawTv)
                    ?.text = "绘写${result.all_page}页"
                view?.findViewById<TextView>(R.id.tv_day)
                    ?.text = "持续打卡${result.check_num}天"
                view?.findViewById<SwipeRefreshLayout>(R.id.studySrl)?.isRefreshing =
                    false
                // An empty class_notice hides the notice card. Any other value shows it, even if
                // iv_notice_cancel hid it earlier.
                if (result.class_notice.isEmpty()) {
                    view?.findViewById<CardView>(R.id.cv_notice)?.visibility = View.GONE
                } else {
                    view?.findViewById<CardView>(R.id.cv_notice)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.studyNoticeTv)
                        ?.text = result.class_notice
                }
            }
            // Runs outside the apply block, so it is reached even when the view reference is null;
            // updateList checks that again itself.
            updateList(result.job_list)
        }, { errMsg ->
            if (errMsg.localizedMessage != null) {
                // Errors without a localized message show no toast, but the refresh indicator is
                // still stopped below.
                mView.get()?.showToast(errMsg.localizedMessage!!)
            }
            mView.get()?.apply {
                view?.findViewById<SwipeRefreshLayout>(R.id.studySrl)?.isRefreshing =
                    false
            }
        })
    }

    /**
     * A null or empty list shows the studyLl placeholder and hides the RecyclerView. Otherwise the
     * RecyclerView gets a fresh LinearLayoutManager and a new StudyAdapter on every call,
     * replacing the previous adapter.
     */
    private fun updateList(listDTOList: List<MyStudiesBean.Job>?) {
        if (!listDTOList.isNullOrEmpty()) {
            mView.get()?.apply {
                view?.findViewById<RecyclerView>(R.id.studyXrv)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.studyLl)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.studyXrv)
                    ?.layoutManager = LinearLayoutManager(activity)
                // The click callback captures listDTOList, so position indexes the same list that
                // built this adapter.
                view?.findViewById<RecyclerView>(R.id.studyXrv)?.adapter =
                    StudyAdapter(listDTOList) { view: View, viewId: Int, position: Int ->
                        if (viewId == R.id.cv_look) {
                            // is_close 1 opens job details directly and 2 first asks
                            // getCheckSubmitted. Any other value, such as 0, goes through
                            // getDetail with the job's teacher_user_id and id.
                            when (listDTOList[position].is_close) {
                                1 -> {
                                    editBundle.apply {
                                        putInt(
                                            "teacher_user_id",
                                            listDTOList[position].teacher_user_id
                                        )
                                        putInt(
                                            "is_state",
                                            listDTOList[position].is_close
                                        )
                                        putInt(
                                            "job_id",
                                            listDTOList[position].id
                                        )
                                    }
                                    IntentUtils.GoActivityBundle(
                                        JobDetailsActivity::class.java,
                                        editBundle
                                    )
                                }
                                2 -> {
                                    getCheckSubmitted(listDTOList[position].id)
                                }
                                else -> {
                                    getDetail(
                                        listDTOList[position].teacher_user_id,
                                        listDTOList[position].id
                                    )
                                }
                            }
                        } else if (viewId == R.id.itemCheckTheDetailsTv) {
                            // The details button opens JobDetailsActivity with the same three
                            // extras whatever is_close is.
                            editBundle.apply {
                                putInt(
                                    "teacher_user_id",
                                    listDTOList[position].teacher_user_id
                                )
                                putInt(
                                    "is_state",
                                    listDTOList[position].is_close
                                )
                                putInt(
                                    "job_id",
                                    listDTOList[position].id
                                )
                            }
                            IntentUtils.GoActivityBundle(
                                JobDetailsActivity::class.java,
                                editBundle
                            )
                        }
                    }
            }
        } else {
            mView.get()?.apply {
                view?.findViewById<RecyclerView>(R.id.studyXrv)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.studyLl)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the fixed value 1 as the third model argument. On success it stores the result's user
     * id, nickname and avatar together with the given jobId, then opens DrawAndUploadActivity.
     * Needs the view and its context present, as in getMyStudies.
     */
    override fun getDetail(teacherId: Int, jobId: Int) {
        mModel.getDetail(mView.get()!!.context!!, teacherId, 1, { result ->
            editBundle.apply {
                putInt("TeacherID", result.user_id)
                putString("name", result.nick_name)
                putString("avatar", result.head_img)
                putInt("job_id", jobId)
            }
            IntentUtils.GoActivityBundle(
                DrawAndUploadActivity::class.java,
                editBundle
            )
        }, { errMsg ->
            if (errMsg.localizedMessage != null) {
                mView.get()?.showToast(errMsg.localizedMessage!!)
            }
        })
    }

    override fun getCheckSubmitted(jobId: Int) {
        // A result id of 0 launches nothing. Otherwise the id is stored as a String under "id",
        // with TAG fixed at 3 and is_correct as status, before DrawCommentsActivity opens.
        mModel.getCheckSubmitted(mView.get()!!.context!!, jobId, { result ->
            if (result.id != 0) {
                editBundle.apply {
                    putInt("TAG", 3)
                    putString("id", result.id.toString())
                    putInt("status", result.is_correct)
                }
                IntentUtils.GoActivityBundle(
                    DrawCommentsActivity::class.java,
                    editBundle
                )
            }
        }, { errMsg ->
            if (errMsg.localizedMessage != null) {
                mView.get()?.showToast(errMsg.localizedMessage!!)
            }
        })
    }

}
