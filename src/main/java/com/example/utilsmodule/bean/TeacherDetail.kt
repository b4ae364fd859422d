/*
 * Holds one teacher's profile as immutable values, with two nested record types for the list
 * fields: task entries in list and agency entries in agency_list. Nothing here computes; every
 * value arrives through the constructors.
 */
package com.example.utilsmodule.bean

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, so two
 * instances are equal only when both lists are equal element by element.
 */
data class TeacherDetail(
    val account: Int,
    val age: Int,
    val certificate_url: String,
    val city: String,
    val county: String,
    val create_time: Int,
    val date: String,
    val education: String,
    val ext: String,
    val grade: String,
    val graduation: String,
    val head_img: String,
    val id: Int,
    val list: List<DetailList>,
    val nick_name: String,
    val nqv: String,
    val nqv_url: String,
    val province: String,
    val rel_name: String,
    val resume_url: String,
    val review: Int,
    val status: Int,
    val user_id: Int,
    val agency_id: Int,
    val school_id: Int,
    val agency_list: List<AgencyList>
) {
    /**
     * As an inner, non-data class, each instance holds a reference to an enclosing TeacherDetail
     * and can only be created through one. Equality is by identity, so two entries with identical
     * values still differ.
     */
    inner class DetailList(
        val back_img: String,
        val book_type: String,
        val books_id: Int,
        val c_date: String,
        val check_img: String,
        val create_time: Int,
        val date: String,
        val delete_time: Int,
        val head_img: String,
        val id: Int,
        val img_h: String,
        val img_w: String,
        val is_back: Int,
        val is_delete: Int,
        val is_dev: Int,
        val job_id: Int,
        val nick_name: String,
        val op_five: Int,
        val op_four: Int,
        val op_one: Int,
        val op_three: Int,
        val op_two: Int,
        val page: String,
        val practice_img: String,
        val review: Int,
        val set_user: String,
        val status: Int,
        val tags: Int,
        val task_desc: String,
        val task_img: String,
        val task_remark: String,
        val task_score: String,
        val teacher_user_id: String,
        val trail: String,
        val type: String,
        val update_time: Int,
        val user_imei: String,
        val voice_url: String
    )

    /**
     * Like DetailList, this inner class needs an outer TeacherDetail instance and compares by
     * identity; longitude and latitude are its only Double fields.
     */
    inner class AgencyList(
        val name: String,
        val phone: String,
        val prov: String,
        val city: String,
        val area: String,
        val address: String,
        val longitude: Double,
        val latitude: Double,
        val ext: String
    )
}
