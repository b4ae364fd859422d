package com.example.utilsmodule.bean

/**
 * 班级信息
 */
data class ClassBean(//班级信息
    val class_id: String,
    val class_num: Int,
    val last_task_time: String,
    val room_name: String,
    val task_des: String
)
