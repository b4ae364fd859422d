package com.example.utilsmodule.bean

/**
 * @usage 学习打卡
 */
data class LearnToPunch(

    val count: Int,
    val date: String,
    val is_share: Int,
    val text_content: String,
    val time_long: Int
)
