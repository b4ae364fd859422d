/*
 * Read-only playback record whose three time fields are Long, while id, page and user_id are Int.
 */
package com.example.utilsmodule.bean

data class PlayBack(
    val create_time: Long,
    val data: String,
    val delete_time: Long,
    val id: Int,
    val imei: String,
    val is_socket: Int,
    val page: Int,
    val type: String,
    val update_time: Long,
    val user_id: Int
)
