/*
 * Calls the head API's child endpoints and keeps a local copy of the child list in step with their
 * results. getChildList replaces the cached list, unBind removes the matching child, and
 * changeChild marks which child is current. Each of these then hands the server result on to the
 * caller's onComplete. Failures go to onError and leave the cache untouched.
 */
package com.dalmeto.grow.grownote.model.activity.parent

import android.content.Context

import com.example.utilsmodule.bean.Child
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.BabyListContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 查看宝贝列表 接口实现
 */
class BabyListModel : NetWorkModel(), BabyListContract.Model {

    // 婴儿列表
    val childList by lazy {
        // The cache is filled only by getChildList, so it stays empty until that call succeeds.
        mutableListOf<Child>()
    }

    // 获取宝贝列表
    override fun getChildList(context: Context, onComplete: (List<Child>) -> Unit, onError: (Throwable) -> Unit) {
        // Clearing before addAll makes the cache mirror the latest response instead of growing
        // with each call, and an empty response empties it.
        request(
            { NetworkService.getHeadApi(context).getChildList() },
            onError = onError,
            onComplete = {
                childList.clear()
                childList.addAll(it)
                onComplete(it)
            })
    }

    // 解绑宝贝
    override fun unBind(context: Context, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        request(
            { NetworkService.getHeadApi(context).unbindChild(id) },
            onError = onError,
            onComplete = {
                val index = childList.indexOfLast { child ->
                    id == child.user_id
                }
                if (index > -1) {
                    // indexOfLast picks the last child whose user_id equals id, so with duplicate
                    // ids only one entry is removed, while -1 (no match) leaves the list as it is.
                    childList.removeAt(index)
                }
                onComplete(it)
            })
    }

    // 切换宝贝
    override fun changeChild(context: Context, id: Int, onComplete: (Child) -> Unit, onError: (Throwable) -> Unit) {
        // On success each cached child gets is_now_bind 1 when its user_id equals id and 0
        // otherwise; for example, ids 3, 5, 7 with id 5 become 0, 1, 0.
        request(
            { NetworkService.getHeadApi(context).changeChild(id) },
            onError = onError,
            onComplete = {
                childList.forEach { child ->
                    child.is_now_bind = if (child.user_id == id) 1 else 0
                }
                onComplete(it)
            })
    }

    // 绑定宝贝
    override fun bindStudent(context: Context, studentId: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        // The result passes straight through and childList is not changed; studentId must be a
        // decimal integer string, or toInt throws NumberFormatException when request runs the
        // lambda.
        request(
            { NetworkService.getHeadApi(context).bindChild(studentId.toInt()) },
            onError = onError,
            onComplete = onComplete)
    }

}
