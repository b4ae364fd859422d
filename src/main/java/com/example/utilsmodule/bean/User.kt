/*
 * Holds one user's profile, counters and nested lists. Only grade, head_img, nick_name and school
 * are var, so every other field can change only through copy().
 */
package com.example.utilsmodule.bean

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, the
 * four lists included.
 */
data class User(
        val address: String,
        val ask_bean: Int,
        val ask_income: Int,
        val ask_num: Int,
        val bean: Int,
        val bind_user_id: String,
        val c_name: String,
        val c_phone: String,
        val city: String,
        var grade: Int,
        var head_img: String,
        val integral: Int,
        val is_spread: Int,
        val is_teacher: Int,
        var nick_name: String,
        val phone: String,
        val province: String,
        val remain_review_num: Int,
        val role_type: Int,
        val rongyun_token: String,
        var school: String,
        val spread_name: String,
        val task: List<Task>,
        val teacher_account: Int,
        val teacher_income: Int,
        val teacher_list: List<Teacher>,
        val teacher_one_award: Int,
        val teacher_review: Int,
        val teacher_review_list: List<TeacherReview>,
        val teacher_agency_list: List<TeacherAgencyList>,
        val teacher_wage: Int,
        val type1: String,
        val type2: String,
        val user_id: String,
        val teacher_status: Int,
        val bind_head_img: String,
        val bind_nick_name: String,
        val unionid: String,
        val is_bind_pen: Int,
        val is_entry: Int,
        val school_id: Int,
        val version: Int,
        val download_url: String,
        val version_ext: String,
) {
    /**
     * Because it is inner, each Task keeps a reference to its enclosing User and can only be built
     * as user.Task(...). As a plain class, it compares by identity rather than by its fields.
     */
    inner class Task(
    val bean: Int,
    val is_true: Int,
    val name: String,
    val ico: String,
    val type: Int
    )

    /**
     * Follows the same inner-class and identity-equality rules as Task.
     */
    inner class Teacher(
            val head_img: String,
            val head_list: List<String>,
            val nick_name: String,
            val rel_name: String,
            val review: Int,
            val user_id: Int
    )

    /**
     * Only id is var, so it can be reassigned after construction while the other fields stay
     * fixed.
     */
    inner class TeacherReview(
            val head_img: String,
            val nick_name: String,
            val practice_img: String,
            val user_id: Int,
            var id: Int,
    )

    /**
     * Longitude and latitude are kept as strings, so any numeric use must parse them first.
     */
    inner class TeacherAgencyList(
            val id: Int,
            val name: String,
            val phone: String,
            val prov: String,
            val city: String,
            val area: String,
            val address: String,
            val longitude: String,
            val latitude: String,
            val ext: String,
            val state: Int,
    )
}
