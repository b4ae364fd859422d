/*
 * Holds four integer counters, a notice string and a list of nested Job records, with no behavior
 * of its own.
 */
package com.example.utilsmodule.bean

data class MyStudiesBean (
    val all_day : Int,
    val all_page : Int,
    val all_tags : Int,
    val check_num : Int,
    val class_notice : String,
    val job_list : List<Job>
){
    /**
     * Job is inner and not data, so it can only be built through a MyStudiesBean instance and
     * compares by identity; two equal-looking beans are therefore equal only if they share the
     * same Job objects.
     */
    inner class Job (
        val close_time : Int,
        val create_time : Int,
        val date : String,
        val ico : String,
        val id : Int,
        val is_close : Int,
        val is_delete : Int,
        val is_submit : Int,
        val job_des : String,
        val room_id : Int,
        val submit_head : List<String>,
        val submit_num : Int,
        val teacher_user_id : Int
    )
}
