/*
 * Declares leaderboard roles: the presenter's getLeaderboard takes no arguments, the model fetches
 * one page of LeaderboardBean items and reports through onComplete or onError, and the view
 * receives a list.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import android.content.Context
import com.example.utilsmodule.bean.LeaderboardBean

interface LeaderboardContract {

    interface View {
        fun updateLeaderboard(leaderboardBeanList: List<LeaderboardBean>)
    }

    interface Presenter {
        fun getLeaderboard()
    }

    interface Model {
        fun getLeaderboard(
            context: Context,
            page: Int,
            onComplete: (list: List<LeaderboardBean>) -> Unit,
            onError: (t: Throwable) -> Unit
        )
    }
}
