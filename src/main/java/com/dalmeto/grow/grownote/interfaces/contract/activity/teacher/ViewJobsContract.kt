/*
 * Lays out roles for viewing a job's detail page by page. The presenter gets the job id through
 * setJobId, because getDetail takes no arguments. The view receives each HomeWorkDetail along with
 * its DetailList entries.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.HomeWorkDetail

/**
 * @FileName ViewJobsContract.kt
 */
interface ViewJobsContract {

    interface Model {
        fun getHomeWorkDetail(context: Context, jobId: String, page: Int, onComplete: (HomeWorkDetail) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {
        fun updateJobList(detail: HomeWorkDetail, list: List<HomeWorkDetail.DetailList>)

        fun refreshLoad()

        fun setNoMore()
    }


    interface Presenter {

        fun getDetail()

        fun setJobId(id: String)

        fun enterComment(position: Int)

        fun enterDetail()
    }
}
