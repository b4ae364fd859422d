/*
 * Lays out the model, view and presenter roles for a curriculum screen. The model fetches, adds,
 * edits and deletes entries through callbacks, and the view receives the fetched Curriculum list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import android.widget.LinearLayout
import com.example.utilsmodule.bean.Curriculum

/**
 * @FileName CurriculumContract.kt
 */
interface CurriculumContract {

    interface Model {

        fun getCurriculum(context: Context, id: Int, onComplete: (List<Curriculum>) -> Unit, onError: (Throwable) -> Unit)

        /**
         * Adding takes a room id, a day and a sorts position along with the times and teacher as
         * strings. Editing identifies the entry by id alone.
         */
        fun addCurriculum(context: Context, roomId: Int, day: Int, sorts: Int, name: String, startTime: String, endTime: String, teacherName: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

        fun editCurriculum(context: Context, id: Int, name: String, startTime: String, endTime: String, teacherName: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

        fun deleteCurriculum(context: Context, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

    }


    interface View {

        fun updateList(list: List<Curriculum>)
    }


    interface Presenter {

        fun scanBlePen()

        fun initDay(v: LinearLayout)

        fun getCurriculum()

        fun itemClick(position: Int)
    }
}
