/*
 * Asks the head API for the student curriculum of one day and hands the result to onComplete.
 * Failures go to onError.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context

import com.example.utilsmodule.bean.Curriculum
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel

open class ClassScheduleModel : NetWorkModel() {
    val classList: MutableList<Curriculum> by lazy { mutableListOf<Curriculum>() }
    /**
     * day goes unchanged to getStudentsCurriculum and is not range-checked here.
     */
    fun getTheClassSchedule(
        context: Context,
        day: Int,
        onComplete: (list: List<Curriculum>) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getStudentsCurriculum(day) },
            onError,
            {
                // The result is passed on as is and is not stored in this model.
                onComplete(it)
            }
        )
    }
}
