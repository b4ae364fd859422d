/*
 * Keeps the teacher's class list, the selected class and that class's jobs, filled from the head
 * API. getClass replaces classList wholesale on each success. getClassDetail pages the jobs of
 * currentClass into classTaskList, so currentClass must be set first.
 */
package com.dalmeto.grow.grownote.model.fragment.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.bean.ClassDetail
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class TeacherClassModel : NetWorkModel(), TeacherClassContract.Model {
    var currentClass: ClassBean? = null
    val classList by lazy { mutableListOf<ClassBean>() }
    val classTaskList by lazy { mutableListOf<ClassDetail.Job>() }

    override fun getClass(
        context: Context,
        onComplete: (list: List<ClassBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        setLoading(false)
        request({
            NetworkService.getHeadApi(context).getClass()
        }, onError, { list ->
            /** 清空列表 */
            classList.clear()
            classList.addAll(list)
            onComplete.invoke(list)
        })
    }

    override fun getClassDetail(
        context: Context,
        page: Int,
        onComplete: (ClassDetail) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).getClassDetail(
                currentClass?.class_id!!,
                page
            )
        }, onError, { detail ->
            if (page == 1) {
                /** 清空列表 */
                classTaskList.clear()
            }
            // Only job_list is cached, with page 1 clearing earlier jobs first. The callback still
            // receives the full detail object.
            classTaskList.addAll(detail.job_list)
            onComplete.invoke(detail)
        })
    }
}
