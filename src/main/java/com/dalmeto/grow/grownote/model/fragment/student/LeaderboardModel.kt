/*
 * Fetches one leaderboard page through the inherited request helper. Page 1 rebuilds topList and
 * list; later pages only reach onComplete, so both lists keep holding the most recent first page.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context

import com.example.utilsmodule.bean.LeaderboardBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.ui.fragment.contract.LeaderboardContract

class LeaderboardModel: NetWorkModel(), LeaderboardContract.Model {
    val topList by lazy { mutableListOf<LeaderboardBean>() }
    val list by lazy { mutableListOf<LeaderboardBean>() }
    override fun getLeaderboard(
        context: Context,
        page: Int,
        onComplete: (List<LeaderboardBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).getLeaderboard(page)
        }, onError) {
            // With fewer than three entries, topList takes them all and list stays empty, while
            // onComplete still receives the whole unsplit page.
            if (page == 1) {
                topList.clear()
                list.clear()
                // The first three entries go to the podium, the rest to the list
                it.forEachIndexed { index, item ->
                    if (index < 3) topList.add(item)
                    else list.add(item)
                }
            }
            onComplete(it)
        }
    }
}
