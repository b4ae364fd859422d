/*
 * Holds a record with timestamps, display images, nickname and tag state as properties. Only
 * is_tags and tags are var, so changing them changes the equals and hashCode results of the same
 * instance.
 */
package com.example.utilsmodule.bean

data class WorkCircleBean(
        val create_time: Int,
        val date: String,
        val day: Int,
        val delete_time: Int,
        val grade: Int,
        val head_img: String,
        val back_img: String,
        val id: Int,
        val is_delete: Int,
        var is_tags: Int,
        val nick_name: String,
        val practice_id: Int,
        var tags: Int,
        val update_time: Int,
        val url: String
) {
    /**
     * Replaces the generated toString, wrapping string fields in single quotes.
     */
    override fun toString(): String {
        return "WorkCircleBean(create_time=$create_time, date='$date', day=$day, delete_time=$delete_time, grade=$grade, head_img='$head_img', " +
                "back_img='$back_img', id=$id, is_delete=$is_delete, is_tags=$is_tags, nick_name='$nick_name', practice_id='$practice_id', tags=$tags, update_time=$update_time, url='$url')"
    }
}
