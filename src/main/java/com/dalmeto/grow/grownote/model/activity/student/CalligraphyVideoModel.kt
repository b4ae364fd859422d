/*
 * Fetches classroom videos page by page through the head API for the given sub and grade, and
 * keeps every loaded page in classList. request gets the API call, onError and a success block.
 * The success block updates classList first, then passes only the new page to onComplete.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CalligraphyVideoContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 硬笔书法/毛笔书法
 */
class CalligraphyVideoModel : NetWorkModel(), CalligraphyVideoContract.Model {
    /**
     * Holds the pages loaded so far. getVideo is the only code that changes it.
     */
    val classList: MutableList<SynchronizedClassroomBean> by lazy { mutableListOf<SynchronizedClassroomBean>() }

    override fun getVideo(
        context: Context,
        page: Int,
        sub: String,
        grade: String,
        onComplete: (list: MutableList<SynchronizedClassroomBean>) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).synchronizedClassroom(page, sub, grade,"") },
            onError,
            {
                // Page 1 starts a fresh listing, so older items are dropped. A later page, such as
                // page 2, is added after the items already held.
                if (page == 1) {
                    classList.clear()
                }
                classList.addAll(it)
                onComplete(it)
            }
        )
    }
}
