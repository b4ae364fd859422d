/*
 * Holds one drawing record's ids, book type and description, url, type and count; as a plain class
 * it compares by identity.
 */
package com.example.utilsmodule.bean

import java.io.Serializable

class Draw(
    val id: String,
    val book_type: String,
    val book_des: String,
    val url: String,
    val type: Int,
    val user_imei: String,
    val is_dev: Int,
    val count: String
) : Serializable {
    /**
     * String properties are single-quoted; type and is_dev print bare.
     */
    override fun toString(): String {
        return "Draw(id='$id', book_type='$book_type', book_des='$book_des', url='$url', type=$type, user_imei='$user_imei', is_dev=$is_dev, count='$count')"
    }
}
