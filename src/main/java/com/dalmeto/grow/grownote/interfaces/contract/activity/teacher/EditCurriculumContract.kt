/*
 * Lays out roles for editing a curriculum entry. The model is empty, and the view receives a
 * picked time, possibly null, for each tag.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

/**
 * @FileName EditCurriculumContract.kt
 */
interface EditCurriculumContract {

    interface Model {

    }


    interface View {

        fun setPickerTime(tag: Int, time: String?)
    }


    interface Presenter {

        fun saveOrEdit(name: String, startTime: String, endTime: String, teacherName: String)

        fun showTimePickerDialog(tag: Int)

        fun delete()
    }
}
