/*
 * Serializable holder pairing a date string with two string fields.
 */
package com.example.utilsmodule.bean

import java.io.Serializable

data class StudyCalendarBean(
    val date:  String,
    val is_page:  String,
    val is_time:  String
):Serializable{
    /**
     * Wraps each value in single quotes, unlike the generated data-class form.
     */
    override fun toString(): String {
        return "StudyCalendarBean(date='$date', is_page='$is_page', is_time='$is_time')"
    }
}
