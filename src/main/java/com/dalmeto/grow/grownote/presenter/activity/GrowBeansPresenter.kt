/*
 * Shows the grow-beans screen: it fills in the title bar, loads the user's details through
 * UserModel and lists their tasks. getData runs the fetch, and on success updateTaskList builds
 * the recycler's layout manager and adapter the first time, then only refreshes the existing
 * adapter after that. Every view access goes through mView.get() and is skipped once that returns
 * null. Tapping the right-hand title opens the bean details screen.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.User
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.activity.GrowBeansActivity
import com.dalmeto.grow.grownote.ui.activity.GrowingBeanDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.TodaySTaskAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class GrowBeansPresenter(v: GrowBeansActivity) : BasePresenter<GrowBeansActivity>(v) {


    /**
     * Built on first use and then kept for the presenter's lifetime.
     */
    private val mModel: UserModel by lazy { UserModel() }

    fun initListener() {
        //设置toolbar的返回键
        mView.get()?.setBackEnabled()


    }

    fun getData() {
        // The !! throws if the view is already gone when the fetch starts.
        mModel.getUserDetail(mView.get()!!,
            onComplete = {
                updateTaskList(it.task)

            },
            onError = {
                it.localizedMessage?.let { mView.get()?.showToast(it) }
            })

    }


    fun initData() {
        val textView = mView.get()?.findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)
        textView?.text = "成长豆"

        val tv = mView.get()?.findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleRight)
        // The right-hand title is made visible here and turned into the link to the details page.
        tv?.visibility = View.VISIBLE
        tv?.setTextColor(Color.parseColor("#A8A8A8"))
        tv?.text = "明细"


    }



    fun onSubClick(view: View?, integer: Int?) {
        // Only the right-hand title id is handled; any other id does nothing.
        when(integer){
            R.id.titleRight ->{
                IntentUtils.GoActivity(GrowingBeanDetailsActivity::class.java)

            }
        }

    }

    private fun updateTaskList(taskList: List<User.Task>) {

        // An empty task list leaves the recycler untouched, so earlier tasks stay on screen.
        if (mView.get() != null && taskList.size > 0) {

            // Pull-to-refresh and load-more are off because the whole task list arrives in one
            // fetch.
            mView.get()?.findViewById<XRecyclerView>(R.id.growBeansRl)?.setPullRefreshEnabled(false)
            mView.get()?.findViewById<XRecyclerView>(R.id.growBeansRl)?.setLoadingMoreEnabled(false)
            val adapter = mView.get()?.findViewById<XRecyclerView>(R.id.growBeansRl)?.adapter

            // No adapter means this is the first load. The layout manager and adapter are set
            // once, and later loads reuse the adapter, which is cast to TodaySTaskAdapter.
            if (adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.growBeansRl)?.layoutManager= LinearLayoutManager(mView.get())
                mView.get()?.findViewById<XRecyclerView>(R.id.growBeansRl)?.adapter = TodaySTaskAdapter(taskList) { _, _, _ ->


                }

            } else {
                (adapter as TodaySTaskAdapter).notifyDataSetChangedList(taskList)


            }

        }
    }




}
