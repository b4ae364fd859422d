/*
 * Holds read-only review record fields; data class equality compares all eight properties.
 */
package com.example.utilsmodule.bean

data class TeacherReview(
        val head_img: String,
        val head_list: List<String>,
        val nick_name: String,
        val rel_name: String,
        val review: Int,
        val user_id: Int,
        val teacher_num: Int,
        val agency_id: Int
)
