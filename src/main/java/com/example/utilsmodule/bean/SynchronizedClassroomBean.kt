/*
 * Serializable classroom entry; create_time is typed Any, so Java serialization succeeds only if
 * its runtime value is serializable too.
 */
package com.example.utilsmodule.bean

import java.io.Serializable

data class SynchronizedClassroomBean(
    val create_time: Any,
    val delete_time: Int,
    val folder: String,
    val grade: Int,
    val id: Int,
    val img: String,
    val is_delete: Int,
    val name: String,
    val sub: String,
    val url: String,
    val total: String
):Serializable{
    /**
     * Replaces the generated toString, quoting String fields in single quotes and leaving numbers
     * and create_time bare.
     */
    override fun toString(): String {
        return "SynchronizedClassroomBean(create_time=$create_time, delete_time=$delete_time, folder='$folder', grade=$grade, id=$id, img='$img', is_delete=$is_delete, name='$name', sub='$sub', url='$url', total='$total')"
    }
}
