/*
 * Presenter behind the student task list. It pages class tasks through ClassTaskModel for the set
 * class, and turns item clicks and lookups into screen changes. taskPage is moved by refresh and
 * load-more before each fetch, and moved back when a later page fails. Every navigation writes
 * into the one shared detailBundle, so setClassId must come before the first fetch.
 */
package com.dalmeto.grow.grownote.presenter.fragment.student

import android.os.Bundle
import android.widget.Toast
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassTaskContract
import com.dalmeto.grow.grownote.model.fragment.student.StudyModel
import com.dalmeto.grow.grownote.model.fragment.teacher.ClassTaskModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity
import com.dalmeto.grow.grownote.ui.fragment.student.OperationFragment
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class OperationPresenter constructor(v: OperationFragment) : BasePresenter<OperationFragment>(v),
    ClassTaskContract.Presenter, XRecyclerView.LoadingListener {

    /**
     * Page number sent with the next fetch. It starts at 1 and never drops below 1.
     */
    private  var taskPage : Int = 1

    /**
     * Empty until setClassId is called, and sent as is otherwise.
     */
    private var classId : String = ""


    private val mModel: ClassTaskModel by lazy { ClassTaskModel() }

    /**
     * One bundle is reused for every navigation and never cleared, so keys from earlier calls stay
     * in it. For example, TeacherID set by getDetail is still present when an item click later
     * opens JobDetailsActivity.
     */
    val detailBundle : Bundle by lazy { Bundle() }

    private val studyModel:StudyModel by lazy { StudyModel() }


    override fun setClassId(id: String) {
        classId = id
    }

    override fun getClassTask() {
        mModel.getClassTask(
            mView?.get()?.activity!!,
            taskPage,
            classId,
            {
                // A page shorter than 20 items counts as the last one. For example, 13 results
                // call setNoMore, and 20 results leave paging on.
                if (it.size<20) mView?.get()?.setNoMore()
                // This hands over the model's classTaskList, not the page just received.
                mView?.get()?.updateTaskList(mModel.classTaskList)
            },
            {
                // Step back so that the failed page is asked for again, and hand back the current
                // list so the loading state ends.
                if (taskPage > 1) taskPage--
                mView?.get()?.updateTaskList(mModel.classTaskList)
            })
    }

    /**
     * id is the clicked view's id. position indexes the model's classTaskList and must be in
     * range.
     */
    override fun itemClick(id: Int, position: Int) {
        when(id){
            R.id.item_study_btn_write_work -> IntentUtils.GoActivityInt(ViewJobsActivity::class.java,mModel.classTaskList[position].id)
            else -> {
                // TAG 1 overwrites any TAG 3 left by getCheckSubmitted.
                detailBundle.putInt("TAG",1)
                detailBundle.putInt("job_id",mModel.classTaskList[position].id)
                IntentUtils.GoActivityBundle(JobDetailsActivity::class.java, detailBundle)
            }
        }
    }

    /**
     * 下拉刷新数据
     */
    override fun onRefresh() {
        mView?.get()?.refreshList()
        // The page is reset before the fetch, so the request asks for page 1.
        taskPage = 1
        getClassTask()

    }

    /**
     * 上拉加载更多数据
     */
    override fun onLoadMore() {
        // The page is raised before the fetch. If that fetch fails, getClassTask's failure branch
        // lowers it again.
        taskPage++
        getClassTask()
    }

    /**
     * 获取老师信息,跳转到查看作业界面
     */
    fun getDetail(id:Int,jobId:Int){
        // context!! throws when the view or its context is missing. Failures are ignored.
        studyModel.getDetail(mView?.get()?.context!!,id, 1,  { it ->
            detailBundle.putInt("TeacherID", it.user_id)
            detailBundle.putString("name", it.nick_name)
            detailBundle.putString("avatar", it.head_img)
            detailBundle.putInt("job_id",jobId)
            detailBundle.putString("my", "4")
            IntentUtils.GoActivityBundle(DrawAndUploadActivity::class.java, detailBundle)
        },  {
        })
    }
    /**
     * 获取是否已提交作业
     * jobId 作业id
     */
    fun getCheckSubmitted(jobId:Int){
        studyModel.getCheckSubmitted(mView?.get()?.context!!,jobId,{
            // A zero id takes the else branch and only shows a toast. Any other id opens the
            // comments screen with it as a string.
            if(it.id!=0){
                detailBundle.putInt("TAG",3)
                detailBundle.putString("id",it.id.toString())
                detailBundle.putInt("status",it.is_correct)
                IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, detailBundle)
            }else{
                Toast.makeText(mView?.get()?.context,"作业还未提交",Toast.LENGTH_SHORT).show()
            }
        },{
            // The failure is logged and also shown to the user.
            LogUtil.logE("fasdfsfs",it.localizedMessage)
            Toast.makeText(mView?.get()?.context,it.localizedMessage,Toast.LENGTH_SHORT).show()
        })
    }



}
