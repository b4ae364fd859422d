/*
 * Presenter for a teacher's paged class-task list, which also serves as the XRecyclerView loading
 * listener so that pull-to-refresh and load-more drive the paging. classId and taskPage are shared
 * state: setClassId must be called before the first load, onRefresh resets to page 1, and
 * onLoadMore moves one page forward before each request. Tapping an item opens either the job
 * viewer or the job detail screen for that task.
 */
package com.dalmeto.grow.grownote.presenter.fragment.teacher

import android.os.Bundle
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassTaskContract
import com.dalmeto.grow.grownote.model.fragment.teacher.ClassTaskModel
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity
import com.dalmeto.grow.grownote.ui.fragment.teacher.ClassTaskFragment
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class ClassTaskPresenter(mView: ClassTaskFragment) : BasePresenter<ClassTaskFragment>(mView),
    ClassTaskContract.Presenter, XRecyclerView.LoadingListener {
    private var classId = ""
    private val mModel by lazy { ClassTaskModel() } //延迟加载
    private var taskPage = 1
    private val detailBundle by lazy { Bundle() }
    override fun setClassId(id: String) {
        classId = id
    }

    override fun getClassTask() {
        mModel.getClassTask(
            mView.get()!!.activity!!,
            taskPage,
            classId,
            { onSuccess ->
                if (onSuccess.size < 20) {
                    // A page with fewer than 20 tasks is treated as the last one, so a result of
                    // 13 tasks stops further load-more.
                    mView.get()?.setNoMore()
                }
                mView.get()?.updateTaskList(mModel.classTaskList)
            },
            { onFail ->
                if (taskPage > 1) {
                    // Stepping back on failure makes the next load-more retry the same page: a
                    // failed page 3 leaves taskPage at 2.
                    taskPage--
                }
                mView.get()?.updateTaskList(mModel.classTaskList)
            })
    }

    override fun itemClick(id: Int, position: Int) {
        when (id) {
            R.id.cv_look -> IntentUtils.GoActivityInt(
                ViewJobsActivity::class.java,
                mModel.classTaskList[position].id
            )
            else -> {
                // One lazily created bundle is reused for every click, so each tap overwrites the
                // same two keys.
                detailBundle.putInt("TAG",1)
                detailBundle.putInt("job_id",mModel.classTaskList[position].id)
                IntentUtils.GoActivityBundle(JobDetailsActivity::class.java,detailBundle)
            }
        }
    }

    override fun onRefresh() {
        mView.get()?.refreshList()
        taskPage = 1
        getClassTask()
    }

    override fun onLoadMore() {
        taskPage++
        getClassTask()
    }
}
