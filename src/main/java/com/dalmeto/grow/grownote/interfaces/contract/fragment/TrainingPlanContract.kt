/*
 * Declares the view, presenter and model roles for a training plan screen built from month data;
 * the model hands results back through onComplete and onError callbacks rather than return values.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment

import android.content.Context
import com.example.utilsmodule.bean.StudyCalendar
import com.example.utilsmodule.bean.TrainingPlan

interface TrainingPlanContract {

    interface View{
        fun updateList(list: MutableList<TrainingPlan>)
        fun refreshAdapter(clickPosition: Int, position: Int)
    }

    interface Presenter{
        fun initAdapter(year: Int, month: Int)
        fun refreshClick(position: Int)
        /**
         * This overload takes a list that is already built, while the other one takes a year and a
         * month.
         */
        fun initAdapter(list: MutableList<TrainingPlan>)
    }

    interface Model{
        fun initList(year: Int, month: Int, onComplete: (MutableList<TrainingPlan>) -> Unit)

        fun refreshClick(clickPosition: Int, position: Int)

        fun refreshListToNet(list: List<StudyCalendar>)

        fun getStudyCalendar(context: Context, month: String,
                             onComplete: (List<StudyCalendar>) -> Unit, onError: (Throwable) -> Unit)
    }
}
