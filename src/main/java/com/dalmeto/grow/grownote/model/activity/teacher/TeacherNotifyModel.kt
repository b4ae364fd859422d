/*
 * Loads notifications one page at a time through NetWorkModel's request helper and keeps every
 * loaded page in notifyList for callers to read.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.Notify
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherNotifyContract
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel

class TeacherNotifyModel : NetWorkModel(), TeacherNotifyContract.Model {

    val notifyList : MutableList<Notify> by lazy { mutableListOf<Notify>() }

    override fun getNotify(page: Int, context: Context, onComplete: (List<Notify>) -> Unit, onError: (Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context).getNotify(page)
        },onError){
            // Page 1 counts as a refresh and drops the earlier pages, while other pages are
            // appended; onComplete receives only the new page.
            if (page==1){
                notifyList.clear()
            }
            notifyList.addAll(it)
            onComplete.invoke(it)
        }
    }
}
