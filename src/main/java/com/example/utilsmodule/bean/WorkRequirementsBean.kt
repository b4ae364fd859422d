/*
 * Immutable data class grouping one work requirement's close_time, is_close flag, pageid, title,
 * job_des and image, url and voice strings.
 */
package com.example.utilsmodule.bean

data class WorkRequirementsBean(
    val close_time: Long,
    val is_close: Int,
    val pageid: Long,
    val job_des: String,
    val mark_img: String,
    val title: String,
    val back_img: String,
    val url: String,
    val voice_url: String
)
