/*
 * Wraps three head-API calls in NetWorkModel's request helper: a paged video listing filtered by
 * sub, grade and folder, a learning-progress report, and a task-completion submission. Only the
 * video listing keeps state, collecting pages in classList. The other two pass the response
 * straight to onComplete without caching it.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SynchronizedClassroomContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class SynchronizedClassroomModel : NetWorkModel(), SynchronizedClassroomContract.Model {
    /**
     * For example, loading pages 1 and 2 of ten items each gives 20 entries, and a later page-1
     * load resets it to that page's ten.
     */
    val classList: MutableList<SynchronizedClassroomBean> by lazy { mutableListOf<SynchronizedClassroomBean>() }

    override fun getVideo(
        context: Context,
        page: Int,
        sub: String,
        grade: String,
        folder: String,
        onComplete: (List<SynchronizedClassroomBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).synchronizedClassroom(
                page,
                sub,
                grade,
                folder
            )
        }, onError, {
            // The first page replaces the cached list; later pages append to it
            if (page == 1) {
                classList.clear()
            }
            classList.addAll(it)
            // Only the newly fetched page is passed on; read classList for everything loaded so
            // far.
            onComplete.invoke(it)
        })
    }

    override fun learningProgressVideos(
        context: Context,
        id: Int,
        tempo: String,
        start_time: Int,
        end_time: Int,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({

            // id, tempo, start_time and end_time are forwarded unchanged and in this order; the
            // model neither checks nor stores them.
            NetworkService.getHeadApi(context).learningProgressVideos(id,tempo,start_time,end_time)
        },onError,{
            onComplete.invoke(it)
        })
    }
    override fun submitCompleted(
        context: Context,
        task1: Int,
        task2: Int,
        task3: Int,
        task4: Int,
        task5: Int,
        task6: Int,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // The six values are sent by position, task1 through task6, so swapping arguments at
            // the call site changes which task each value reports.
            NetworkService.getHeadApi(context).submitTaskCompleted(
                task1,
                task2,
                task3,
                task4,
                task5,
                task6
            )
        },onError,{
            onComplete.invoke(it)
        })
    }


}
