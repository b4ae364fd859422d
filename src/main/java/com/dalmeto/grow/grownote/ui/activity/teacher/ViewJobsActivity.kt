/*
 * Shows one assigned job's class, submitted count against class size and its set and due dates,
 * above a pageable two-column grid of entries. The job id comes from the "TAG" extra and is handed
 * to the presenter before getDetail. The presenter is the grid's loading listener. updateJobList,
 * setNoMore and refreshLoad are the view hooks for feeding data and toggling load-more. Taps on
 * the job card or a grid item are routed back to the presenter.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.utilsmodule.bean.HomeWorkDetail
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ViewJobsContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.ViewJobsPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.ViewJobsAdapter
import kotlinx.android.synthetic.main.activity_view_jobs.*

class ViewJobsActivity : BaseActivity(), ViewJobsContract.View {
    private val TAG = "ViewJobsActivity"
    private val mPresenter: ViewJobsPresenter = ViewJobsPresenter(this)
    override fun getMPresenter() = mPresenter
    // Stays 0 when the intent carries no "TAG" extra.
    private var jobId = 0

    override fun initListener() {
        setClickListener(arrayOf(cv_job))

        rv_jobs.setLoadingListener(mPresenter)
        setBackEnabled()
    }

    override fun initData() {
        (title_bar.findViewById<TextView>(R.id.titleTv)).text = getString(R.string.view_jobs)
        jobId = intent.getIntExtra("TAG", 0)

        // setJobId runs first so the id is in place before getDetail is called. The id is passed
        // as text, e.g. 0 becomes "0".
        mPresenter.setJobId(jobId.toString())
        mPresenter.getDetail()
    }


    override fun onSubClick(view: View, rId: Int?) {
        rId?.let {
            when (it) {
                R.id.ib_back -> {
                    onBackPressed()
                }
                R.id.cv_job -> {//发布作业详情
                    mPresenter.enterDetail()
                }
            }
        }
    }

    override fun setNoMore() {
        rv_jobs.setLoadingMoreEnabled(false)
    }

    override fun refreshLoad() {
        rv_jobs.setLoadingMoreEnabled(true)
    }

    override fun updateJobList(detail: HomeWorkDetail, list: List<HomeWorkDetail.DetailList>) {
        // Both spinners are stopped, so this works whether a refresh or a load-more produced the
        // data.
        rv_jobs.refreshComplete()
        rv_jobs.loadMoreComplete()

        tv_name.text = detail.class_name
        tv_success.text = detail.submit_num.toString()
        tv_all.text = "/${detail.class_num}"
        // Times are multiplied by 1000, so they are read as seconds and turned into milliseconds,
        // e.g. 1700000000 becomes 1700000000000.
        tv_time.text = "${Utils.getDateToString(detail.create_time * 1000, "MM月dd日")}布置，${Utils.getDateToString(detail.close_time * 1000, "MM月dd日")}截止"

        // The adapter is built once with the first list. Later calls ignore the list argument and
        // only notify, so new rows show only if the adapter's own list was changed in place.
        if (rv_jobs.adapter == null) {
            rv_jobs.layoutManager = GridLayoutManager(this, 2)
            rv_jobs.adapter = (ViewJobsAdapter(list) { _, _, position ->
                mPresenter.enterComment(position)
            })
        } else rv_jobs?.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutID(): Int = R.layout.activity_view_jobs

}
