/*
 * Holds one sign-in record and its Data entries; as a data class, equals, hashCode and copy use
 * only the constructor fields.
 */
package com.example.utilsmodule.bean

data class SignIn(

    val check_time: Int,
    val class_check: String,
    val create_time: Int,
    val founder_id: Int,
    val id: Int,
    val is_delete: Int,
    val last_task_time: Int,
    val list: List<Data>,
    val room_name: String,
    val student_list: String,
    val sub: String,
    val update_time: Int
) {
    /**
     * Declared inner, so each Data instance holds its outer SignIn and can only be constructed
     * through one.
     */
    inner class Data(
        val id: Int,
        val user_id: String,
        val practice_img: String,
        val c_date: String,
        val mark_id:  Int  ,
        val create_time: Int

    )
}
