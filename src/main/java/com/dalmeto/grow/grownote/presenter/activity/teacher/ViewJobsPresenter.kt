/*
 * Shows one job's list to a teacher and pages through it with the model, sending results and
 * errors to the activity. It also opens the comment screen or the job detail screen. setJobId
 * should run before getDetail or enterDetail. jobPage is shared by refresh, load-more and the
 * failure rollback.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.os.Bundle

import com.example.utilsmodule.bean.HomeWorkDetail
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ViewJobsContract
import com.dalmeto.grow.grownote.model.fragment.teacher.ViewJobsModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class ViewJobsPresenter(v:ViewJobsActivity): BasePresenter<ViewJobsActivity>(v), ViewJobsContract.Presenter,
        XRecyclerView.LoadingListener {
    private val mModel: ViewJobsModel by lazy { ViewJobsModel() }
    private var jobId:String = ""
    /**
     * Both bundles are reused across calls, so each launch overwrites the previous values under
     * the same keys.
     */
    private val drawBundle:Bundle by lazy { Bundle() }
    private var jobPage = 1
    private val detailBundle:Bundle by lazy { Bundle() }
    /**
     * 进入点评界面
     */
    override fun enterComment(position: Int) {
        drawBundle.putInt("TAG",if (mModel.jobList[position].status == 2) {3}else{2})//记录点评信息来自哪一个界面  1代表查看  2点评  3修改
        drawBundle.putString("id",mModel.jobList[position].id.toString())
        drawBundle.putInt("status",mModel.jobList[position].status)
        IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java,drawBundle)
    }

    override fun getDetail() {
        // The `!!` throws if the activity has already been collected.
        mModel.getHomeWorkDetail(getMView().get()!!,jobId,jobPage,{
            //不足一页说明没有更多数据
            if (it.list.size < 20) mView.get()?.setNoMore()
            // Passes the page just loaded together with the model's jobList, which enterComment
            // indexes by position.
            mView.get()?.updateJobList(it,mModel.jobList)
        }){
            //加载失败时回退页码，下次加载更多重新请求该页
            if (jobPage > 1) jobPage--
            if(it.localizedMessage!= null) mView.get()?.showToast(it.localizedMessage)
        }
    }

    override fun setJobId(id: String) {
        jobId = id
    }

    override fun enterDetail() {
        detailBundle.putInt("TAG",1)
        // jobId must be numeric; the empty default makes toInt throw NumberFormatException.
        detailBundle.putInt("job_id",jobId.toInt())
        IntentUtils.GoActivityBundle(JobDetailsActivity::class.java,detailBundle)
    }

    override fun onRefresh() {
        mView.get()?.refreshLoad()
        // The page is reset before fetching, so a refresh always requests page 1.
        jobPage = 1
        getDetail()
    }

    override fun onLoadMore() {
        // The page is incremented before the request; if it fails, getDetail's error callback
        // decrements it again.
        jobPage++
        getDetail()
    }

}
