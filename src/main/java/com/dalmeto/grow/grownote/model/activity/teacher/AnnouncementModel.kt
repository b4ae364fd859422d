/*
 * Loads the class list and publishes announcements through the head API, handing each call to
 * request from NetWorkModel. Fetched ClassBean entries are kept in classList, and only their room
 * names go back to the caller, so a name's index in the returned array is also its index in
 * classList.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context

import com.example.utilsmodule.bean.ClassBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AnnouncementContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class AnnouncementModel : NetWorkModel(), AnnouncementContract.Model{


    /**
     * 存储班级建
     */
    val classList by lazy { mutableListOf<ClassBean>() }

    /**
     * 获取班级列表
     */
    override fun getClass(context: Context, onComplete: (Array<String>) -> Unit, onError: (t: Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context).getClass()
        },
                onError,
                {
                    // The results are appended to classList before the names are built, so each
                    // name is read from classList itself and the two stay index-aligned.
                    classList.addAll(it)
                    val nameList = mutableListOf<String>()
                    // On an empty list the range is 0..-1, so the loop never runs and onComplete
                    // receives an empty array; with three classes it runs for indexes 0, 1 and 2.
                    for (i in 0..classList.size - 1) {
                        nameList.add(classList[i].room_name)
                    }
                    onComplete(nameList.toTypedArray())
                })
    }

    /**
     * 发布公告
     */
    override fun releaseAnnouncement(context: Context, classId: String, content: String, onComplete: (List<Any>) -> Unit, onError: (t: Throwable) -> Unit) {
        request({
                    NetworkService.getHeadApi(context).releaseAnnouncement(classId, content)
                },
                onError,
                onComplete)
    }
}
