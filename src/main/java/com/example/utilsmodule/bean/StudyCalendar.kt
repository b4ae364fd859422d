/*
 * Immutable holder of one date's five string fields, compared field by field.
 */
package com.example.utilsmodule.bean

data class StudyCalendar(
    val date: String,
    val is_time: String,
    val is_page: String,
    val is_share: String,
    val is_content: String
)
