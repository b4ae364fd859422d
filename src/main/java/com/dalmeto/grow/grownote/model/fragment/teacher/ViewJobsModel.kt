/*
 * Loads one page of a homework's details through the head API and collects the returned entries in
 * jobList, so the caller can show every page loaded so far. Page 1 clears the list, and later
 * pages append to it.
 */
package com.dalmeto.grow.grownote.model.fragment.teacher

import android.content.Context
import com.example.utilsmodule.bean.HomeWorkDetail
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ViewJobsContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class ViewJobsModel : NetWorkModel(), ViewJobsContract.Model {

    val jobList: MutableList<HomeWorkDetail.DetailList> by lazy {
        mutableListOf<HomeWorkDetail.DetailList>()
    }

    override fun getHomeWorkDetail(context: Context,jobId: String,page:Int, onComplete: (HomeWorkDetail) -> Unit, onError: (Throwable) -> Unit) {

        request({
            NetworkService.getHeadApi(context)
                    .getHomeWorkDetail(jobId,page) }, onError, {

            // Page 1 is a fresh load: after loading pages 1 and 2, loading page 1 again leaves
            // only page 1's entries.
            if (page == 1){
                jobList.clear()
            }

            jobList.addAll(it.list)

            onComplete.invoke(it)
        })

    }

}
