/*
 * Holds one notification's fields as read-only vals, with equals, hashCode, copy and componentN
 * generated by the data class.
 */
package com.example.utilsmodule.bean

data class Notify(
    val content: String,
    val create_time: String,
    val delete_time: Int,
    val ext: String,
    val from_user_imei: String,
    val icon: String,
    val id: Int,
    val is_delete: Int,
    val receive_user_imei: String,
    val status: Int,
    val title: String,
    val type: String
)
