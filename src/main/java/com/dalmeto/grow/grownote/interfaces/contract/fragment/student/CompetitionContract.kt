/*
 * Declares the roles for a competition list: the model returns the fetched list or an error
 * through callbacks, and the view receives the list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.student

import android.content.Context
import com.example.utilsmodule.bean.CompetitionBean

/**
 *  赛事
 */
interface CompetitionContract {

    interface View{
        fun updateList(competitionBeanList: List<CompetitionBean>)
    }

    interface Presenter{
        fun getCompetition()
    }

    interface Model{
        fun getCompetition(context: Context, onComplete: (List<CompetitionBean>) -> Unit, onError: (Throwable) -> Unit)
    }
}
