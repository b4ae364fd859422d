/*
 * Shows a class's task list to a student in a list with pull-to-refresh and load-more, and reloads
 * it from OperationPresenter each time the fragment resumes. The class id comes in through the
 * constructor, is copied into the arguments, and initData passes it to the presenter before any
 * load. The presenter replies through updateTaskList, setNoMore and refreshList. Item taps either
 * fill the presenter's shared detailBundle and open JobDetailsActivity, or hand the task ids back
 * to the presenter, depending on is_close.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.ClassTask
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassTaskContract
import com.dalmeto.grow.grownote.presenter.fragment.student.OperationPresenter
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.OperationAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.fragment_class_task.*

class OperationFragment(
    private var classId: String = ""
) : BaseFragment(), ClassTaskContract.View {

    // Only a non-empty id is stored. A fragment that the system recreates with the default ""
    // therefore depends on the arguments written here.
    init {
        if (classId.isNotEmpty()) {
            arguments = Bundle().apply { putString("classId", classId) }
        }
    }

    private val mPresenter: OperationPresenter = OperationPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun onSubClick(v: View, id: Int?) {

    }

    override fun initListener() {
        // The presenter is the loading listener, so pull and scroll-to-end gestures call into it.
        rv_task.setLoadingListener(mPresenter)
    }

    override fun initData() {
        // The argument wins over the field. The field is the fallback only when there are no
        // arguments or no "classId" key.
        classId = arguments?.getString("classId") ?: classId
        mPresenter.setClassId(classId)
    }

    override fun updateTaskList(list: MutableList<ClassTask>) {
        if(list.isNotEmpty()){
            rv_task.refreshComplete()
            rv_task.loadMoreComplete()
            rv_task.visibility = View.VISIBLE
            operationLl.visibility = View.GONE
            // The adapter is built once around this first list. Later calls only notify it, so new
            // data shows only if the presenter changes that same list instance. The click lambda
            // indexes the same list.
            if(rv_task.adapter==null){
                rv_task.layoutManager = LinearLayoutManager(activity)
                rv_task.adapter = OperationAdapter(list) { v, id, position ->
                    when (id) {
                        R.id.itemCheckTheDetailsTv -> {
                            //查看详情
                            mPresenter.detailBundle.putInt("teacher_user_id",list[position].teacher_user_id)
                            // The task's is_close value is passed under the "is_state" key.
                            mPresenter.detailBundle.putInt("is_state",list[position].is_close)
                            mPresenter.detailBundle.putInt("job_id",list[position].id)
                            mPresenter.detailBundle.putString("my","4")
                            IntentUtils.GoActivityBundle(JobDetailsActivity::class.java,mPresenter.detailBundle)

                        }
                        R.id.cv_look ->{
                            // With is_close 1 the tap opens details, exactly like the details
                            // button. Values 2 and other values go to the presenter instead of
                            // opening a screen here.
                            when (list[position].is_close) {
                                1 -> {
                                    mPresenter.detailBundle.putInt("teacher_user_id",list[position].teacher_user_id)
                                    mPresenter.detailBundle.putInt("is_state",list[position].is_close)
                                    mPresenter.detailBundle.putInt("job_id",list[position].id)
                                    mPresenter.detailBundle.putString("my","4")
                                    IntentUtils.GoActivityBundle(JobDetailsActivity::class.java,mPresenter.detailBundle)

                                }
                                2 -> {
                                    //已结束
                                   mPresenter.getCheckSubmitted(list[position].id)
                                }
                                else -> {
                                    //待完成   提交作品
                                    mPresenter.getDetail(list[position].teacher_user_id,list[position].id)
                                }
                            }
                        }
                    }
                }
            }else{
                rv_task?.adapter?.notifyDataSetChanged()
            }

        }else{
            // An empty result swaps the list for the empty view. A later non-empty result switches
            // them back.
            rv_task.refreshComplete()
            rv_task.loadMoreComplete()
            rv_task.visibility = View.GONE
            operationLl.visibility = View.VISIBLE
        }
    }

    // Disables load-more once the presenter reports there is no further page.
    override fun setNoMore() {
        rv_task.setLoadingMoreEnabled(false)
    }

    // Re-enables load-more so that a list reloaded from the start can page again.
    override fun refreshList() {
        rv_task.setLoadingMoreEnabled(true)
    }

    // The list loads on every resume, so it is current again after returning from
    // JobDetailsActivity.
    override fun onResume() {
        mPresenter.getClassTask()
        super.onResume()
    }

    override fun getLayoutID(): Int =R.layout.fragment_class_task


}
