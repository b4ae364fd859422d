/*
 * Lists a class's tasks with pull-to-refresh and load-more. The presenter gets classId, fetches
 * tasks and also serves as the XRecyclerView loading listener. It reports back through
 * updateTaskList, and calls setNoMore or refreshList to turn load-more off or on.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.ClassTask
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassTaskContract
import com.dalmeto.grow.grownote.presenter.fragment.teacher.ClassTaskPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.ClassTaskAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import kotlinx.android.synthetic.main.fragment_class_task.*

class ClassTaskFragment : BaseFragment, ClassTaskContract.View {

    private var classId: String = ""

    private val mPresenter = ClassTaskPresenter(this)

    override fun getMPresenter() = mPresenter

    constructor()

    constructor(classId: String) {
        this.classId = classId
        arguments = Bundle().apply { putString("classId", classId) }
    }

    override fun getLayoutID() = R.layout.fragment_class_task

    override fun initListener() {
        // The cast requires ClassTaskPresenter to implement XRecyclerView.LoadingListener,
        // otherwise it throws ClassCastException.
        rv_task.setLoadingListener(getMPresenter() as XRecyclerView.LoadingListener)
    }

    override fun initData() {
        classId = arguments?.getString("classId") ?: classId
        // classId must be set before getClassTask, which takes no argument.
        getMPresenter().setClassId(classId)
        getMPresenter().getClassTask()
    }

    override fun onSubClick(v: View, integer: Int?) {

    }

    override fun updateTaskList(list: MutableList<ClassTask>) {
        // Both calls end any running refresh or load-more animation, whichever one started the
        // fetch.
        rv_task.refreshComplete()
        rv_task.loadMoreComplete()
        // The adapter is bound once to the first list instance. Later calls only notify, so
        // changes show only if they were made to that same list.
        if (rv_task.adapter == null) {
            rv_task.layoutManager = LinearLayoutManager(activity)
            rv_task.adapter = ClassTaskAdapter(list) { _, id, position ->
                mPresenter.itemClick(id, position)
            }
        } else {
            rv_task?.adapter?.notifyDataSetChanged()
        }
    }

    override fun setNoMore() {
        rv_task.setLoadingMoreEnabled(false)
    }

    override fun refreshList() {
        rv_task.setLoadingMoreEnabled(true)
    }
}
