/*
 * Day entry whose isToday, isClick and nullable studyCalendar change in place.
 */
package com.example.utilsmodule.bean

data class TrainingPlan(

        val day: String,
        var isToday: Boolean,
        var isClick: Boolean,
        var studyCalendar: StudyCalendar?,

        )
