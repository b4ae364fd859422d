/*
 * Holds one timetable entry with its day, times, room, teacher and sort order; only isClick can
 * change after construction.
 */
package com.example.utilsmodule.bean

/**
 * Because isClick is a var in the primary constructor, it takes part in equals and hashCode, so
 * toggling it changes equality and hash.
 */
data class Curriculum(
    val add_user_id: Int,
    val create_time: Int,
    val day: Int,
    val end_time: String,
    val id: Int,
    val is_delete: Int,
    val name: String,
    val room_name: String,
    val room_id: Int,
    val start_time: String,
    val teacher_name: String,
    val sorts: Int,
    var isClick: Boolean
) {
    override fun toString(): String {
        return "Curriculum(add_user_id=$add_user_id, create_time=$create_time, day=$day, end_time=$end_time, id=$id, is_delete=$is_delete, name=$name, room_name=$room_name, room_id=$room_id, start_time=$start_time, teacher_name=$teacher_name, sorts=$sorts, isClick=$isClick)"
    }
}
