/*
 * Loads one page of class tasks and accumulates every loaded page in classTaskList. Page 1 clears
 * the cache before appending, so paging must restart at 1 to avoid stale or duplicated tasks.
 */
package com.dalmeto.grow.grownote.model.fragment.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassTask
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassTaskContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class ClassTaskModel : NetWorkModel(), ClassTaskContract.Model {
    val classTaskList by lazy { mutableListOf<ClassTask>() }
    override fun getClassTask(
        context: Context,
        page: Int,
        classId: String,
        onComplete: (List<ClassTask>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).let {
                // An empty id or the literal text "null" selects the overload without a class id,
                // so tasks are fetched by page alone.
                if (classId.isNotEmpty() && classId != "null") it.getClassTask(classId, page)
                else it.getClassTask(page)
            }
        }, onError, { list ->
            if (page == 1) {
                /** 清空列表 */
                classTaskList.clear()
            }
            classTaskList.addAll(list)
            // The callback gets only this page's tasks, while classTaskList holds all pages loaded
            // so far.
            onComplete.invoke(list)
        })
    }

}
