/*
 * Caches recent study items for a subject and deletes the selected ones. getRecentStudy fills
 * recentStudyList; deleteRecentStudy then sends the ids of items flagged isSelect as a JSON array
 * through the inherited request helper and, on success, removes those items locally.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context

import com.example.utilsmodule.bean.RecentStudy
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.RecentStudyContract
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel

import org.json.JSONArray

class RecentStudyModel : NetWorkModel(), RecentStudyContract.Model {
    val recentStudyList by lazy { mutableListOf<RecentStudy>() }
    override fun getRecentStudy(
        context: Context,
        sub: String,
        onComplete: (List<RecentStudy>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).getRecentStudyList(sub)
        }, onError) {
            // Replaces the previous contents, so onComplete gets only the latest results.
            recentStudyList.clear()
            recentStudyList.addAll(it)
            // Hands over the shared list itself, so later deletions show up in whatever the caller
            // kept.
            onComplete.invoke(recentStudyList)
        }
    }

    override fun deleteRecentStudy(
        context: Context,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val array = JSONArray()
        // Indices are recorded before the request, so the list must stay unchanged until the
        // reply, or other items get removed.
        val deleteIndex = mutableListOf<Int>()
        for (idx in 0 until recentStudyList.size) {
            if (recentStudyList[idx].isSelect) {
                deleteIndex.add(idx)
                array.put(recentStudyList[idx].id)
            }
        }
        request({
            NetworkService.getHeadApi(context).deleteRecentStudy(array)
        }, onError) {
            // Remove from the back so earlier removals don't shift later indices
            for (index in deleteIndex.reversed()) {
                recentStudyList.removeAt(index)
            }
            onComplete(it)
        }
    }
}
