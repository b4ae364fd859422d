/*
 * Describes one class: its identifiers, check info, and nested lists of Job and Study entries.
 */
package com.example.utilsmodule.bean

data class ClassDetail(
    val class_check: String,
    val check_time: Long,
    val class_id: Int,//班级id
    val class_num: Int,//班级码
    val job_list: List<Job>,//任务列表
    val room_name: String,
    val study_list: List<Study>
) {
    /**
     * Inner class, so each Job instance is tied to an enclosing ClassDetail.
     */
    inner class Job(
        val class_name: String,
        val class_num: Int,
        val close_date: String,
        val close_time: Int,
        val create_time: Int,
        val date: String,
        val id: Int,//任务Id
        val is_delete: Int,
        val job_des: String,
        val room_id: Int,//班级id
        val submit_num: Int
    ) {
    }

    /**
     * Study holds one member's head_img, nick_name and user_id; as a plain class it compares by
     * identity.
     */
    inner class Study(
        val head_img: String,
        val nick_name: String,
        val user_id: Int
    ) {
    }
}
