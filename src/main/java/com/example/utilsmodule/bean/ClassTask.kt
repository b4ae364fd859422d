package com.example.utilsmodule.bean

/**
 * 班级中所有任务
 */
data class ClassTask(
    val close_time: Int,//结束时间
    val create_time: Int,//创建任务时间
    val date: String,
    val close_date: String,//结束日期
    val ico: String,
    val id: Int,//任务ID
    val is_close: Int,
    val is_delete: Int,
    val is_submit: Int,
    val job_des: String,
    val room_id: Int,
    val submit_head: List<String>,
    val teacher_user_id: Int,
    val submit_num: Int,
)
