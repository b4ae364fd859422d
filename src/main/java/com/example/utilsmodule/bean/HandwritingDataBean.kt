/*
 * Holds one stored page of handwriting data with its ids, flags and integer timestamps; being a
 * data class, it gets equality, hashing and copy.
 */
package com.example.utilsmodule.bean

data class HandwritingDataBean(
        val create_time: Int,
        val data: String,
        val delete_time: Int,
        val id: Int,
        val is_socket: Int,
        val page: Int,
        val type: String,
        val update_time: Int,
        val user_id: Int
) {
        /**
         * Wraps the two String fields in single quotes so that empty values stay visible in the
         * output.
         */
        override fun toString(): String {
                return "HandwritingDataBean(create_time=$create_time, data='$data', delete_time=$delete_time, id=$id, is_socket=$is_socket, page=$page, type='$type', update_time=$update_time, user_id=$user_id)"
        }
}
