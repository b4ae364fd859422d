package com.example.utilsmodule.bean

/**
 * 孩子信息
 */
data class Child(//孩子信息
    val head_img: String,
    var is_now_bind: Int,
    val nick_name: String,
    val user_id: Int
)
