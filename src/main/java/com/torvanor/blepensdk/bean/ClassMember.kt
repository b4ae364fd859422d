/*
 * Holds one group's identifying and teacher fields plus a list of nested member entries.
 */
package com.torvanor.blepensdk.bean

data class ClassMember(
    val class_id: String,
    val class_list: List<Class>,
    val class_name: String,
    val teacher_head: String,
    val class_num: Int,
    val teacher_name: String,
    val teacher_id: Int
) {
    /**
     * Being inner, each entry can only be constructed through an existing ClassMember instance.
     */
    inner class Class(
        val head_img: String,
        val nick_name: String,
        val user_id: Int
    )
}
