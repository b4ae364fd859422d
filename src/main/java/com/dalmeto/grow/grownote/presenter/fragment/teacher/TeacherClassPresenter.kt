/*
 * Drives the teacher's class screen: it loads the teacher's classes through TeacherClassModel,
 * picks the current class from a cached index, then fetches that class's details and paged task
 * list and hands them to TeacherClassFragment. The class picker popup, pull-to-refresh and
 * load-more all lead back into getClassDetail, with taskPage as the shared paging state. The
 * navigation methods open other activities keyed by the current class id, and do nothing while no
 * class is set.
 */
package com.dalmeto.grow.grownote.presenter.fragment.teacher

import android.os.Bundle
import android.view.View

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.ClassBean
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.interfaces.listener.SelectClassListener
import com.dalmeto.grow.grownote.model.fragment.teacher.TeacherClassModel
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.AssignWorkActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassAnnouncementActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.CurriculumActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.InviteStudentActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity
import com.dalmeto.grow.grownote.ui.fragment.teacher.TeacherClassFragment
import com.dalmeto.grow.grownote.ui.popwindow.SelectClassPopWindow
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.grownote.R
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class TeacherClassPresenter :
    BasePresenter<TeacherClassFragment>, TeacherClassContract.Presenter, SelectClassListener,
    XRecyclerView.LoadingListener {

    private val mModel by lazy { TeacherClassModel() }
    /**
     * Built on first use, so showSelectClass needs the fragment attached with a context; the
     * presenter is passed as listener so a pick in the popup comes back through onClassSelect.
     */
    private val mSelectClassPopWindow by lazy {
        SelectClassPopWindow(getMView()?.get()!!.context!!, this)
    }
    private val TAG = "TeacherClassPresenter"
    /**
     * Page sent with each detail request; reset to 1 on refresh or class change, raised by
     * load-more and stepped back when a request fails.
     */
    private var taskPage: Int = 1
    /**
     * Kept from the last successful detail response so enterAnnouncement can pass the notice on
     * without another request.
     */
    private var noticeContent: String = ""
    private var noticeTime: Long = 0L

    constructor(v: TeacherClassFragment) : super(v)

    override fun loadClasses() {
        mModel.getClass(getMView()?.get()!!.activity!!, {
            if (it.isNotEmpty()) {
                // restore the last selected class index, defaulting to the first class
                val index = ACache.get(getMView()?.get()?.context).getAsString("class_index")
                // The cached text must parse as an integer. With no cached value, or one outside
                // the list just loaded, the first class is used.
                mModel.currentClass = mModel.classList[if (index != null && index.isNotEmpty()) {
                    Integer.parseInt(index).takeIf { it in mModel.classList.indices } ?: 0
                } else {
                    0
                }]
                // The fragment shows the chosen class first, and its details follow when
                // getClassDetail returns.
                getMView()?.get()?.initClass(mModel.currentClass)
                getClassDetail()
            } else {
                // With an empty class list the fragment is told there is no class, and no detail
                // request is made.
                getMView()?.get()?.initClass(null)
            }

        }, {
            // A failure to load classes is only logged; the view gets no update.
            LogUtil.logE(TAG, "----------getClass_error = ${it.localizedMessage}")
        })
    }

    override fun showSelectClass(v: View) {
        mSelectClassPopWindow.setList(mModel.classList)
        mSelectClassPopWindow.showAsDropDown(v)
    }

    override fun enterAnnouncement() {
        if (mModel.currentClass != null) {
            // The same bundle is reused on every call, so these three keys are overwritten each
            // time.
            announcementBundle.putString("TAG", mModel.currentClass?.class_id)
            announcementBundle.putString("noticeContent", noticeContent)
            announcementBundle.putLong("noticeTime", noticeTime)
            IntentUtils.GoActivityBundle(ClassAnnouncementActivity::class.java, announcementBundle)
        }
    }

    override fun getClassDetail() {
        mModel.getClassDetail(
            getMView()?.get()!!.activity!!,
            taskPage,
            {
                noticeContent = it.class_check
                noticeTime = it.check_time
                getMView()?.get()?.updateClass(it, mModel.classTaskList)
            },
            {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page
                // again; for example, a failed load of page 3 leaves taskPage at 2. Page 1 is
                // never lowered.
                if (taskPage > 1) taskPage--
                getMView()?.get()?.view?.findViewById<XRecyclerView>(R.id.rv_task)?.refreshComplete()
                getMView()?.get()?.view?.findViewById<XRecyclerView>(R.id.rv_task)?.loadMoreComplete()
                it.localizedMessage?.let { message -> getMView()?.get()?.showToast(message) }
            })
    }

    override fun taskItemClick(id: Int, position: Int) {
        // Only the position is used, as an index into the model's current task list, so it has to
        // match the list last given to the fragment.
        IntentUtils.GoActivityInt(
            ViewJobsActivity::class.java,
            mModel.classTaskList[position].id,
        )
    }


    override fun inviteStudent() {
        // Until a class is set, for example after an empty class list, the tap does nothing.
        if (mModel.currentClass != null)
            IntentUtils.GoActivityStr(
                InviteStudentActivity::class.java,
                mModel.currentClass?.class_id,
            )
    }

    override fun enterAssignWork() {
        if (mModel.currentClass != null)
            IntentUtils.GoActivityStr(AssignWorkActivity::class.java, mModel.currentClass?.class_id)
    }

    override fun enterCurriculum() {
        if (mModel.currentClass != null)
            IntentUtils.GoActivityStr(CurriculumActivity::class.java, mModel.currentClass?.class_id)
    }

    override fun enterSignIn() {
        if (mModel.currentClass != null) {
            IntentUtils.GoActivityStr(SignInActivity::class.java, mModel.currentClass?.class_id)
        }
    }

    private val announcementBundle by lazy {
        Bundle()
    }

    override fun onClassSelect(classBean: ClassBean) {
        // Picking the class already shown does nothing; otherwise the page goes back to 1 before
        // the new class's details are requested.
        if (classBean.class_id != mModel.currentClass?.class_id) {
            mModel.currentClass = classBean
            taskPage = 1
            getMView()?.get()?.initClass(classBean)
            getClassDetail()
        }
    }

    override fun onRefresh() {
        taskPage = 1
        getClassDetail()
    }

    override fun onLoadMore() {
        // Raised before the request; the failure branch of getClassDetail rolls it back.
        taskPage++
        getClassDetail()
    }
}
