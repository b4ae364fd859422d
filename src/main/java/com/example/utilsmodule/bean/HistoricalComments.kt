/*
 * Holds one historical comment record as a Kotlin data class, so equals, hashCode and copy cover
 * every constructor property. Most properties are read-only; the last five (voiceTime,
 * comment_img, comment_page_id, url, isPlay) are var and can be changed after construction. The
 * generated toString is replaced by a hand-written one.
 */
package com.example.utilsmodule.bean

/**
 * Description:历史评语列表实体类
 */
data class HistoricalComments(
    val back_img: String,
    val head_img: String,
    val nick_name: String,
    val book_type: String,
    val books_id: Int,
    val c_date: String,
    val check_img: String,
    val create_time: Long,
    val date: String,
    val delete_time: Int,
    val id: Int,
    val img_h: String,
    val img_w: String,
    val is_back: Int,
    val is_delete: Int,
    val is_dev: Int,
    val job_id: Int,
    val op_five: Int,
    val op_four: Int,
    val op_one: Int,
    val op_three: Int,
    val op_two: Int,
    val os_five: Int,
    val os_four: Int,
    val os_one: Int,
    val os_three: Int,
    val os_two: Int,
    val page: String,
    val practice_img: String,
    val review: Int,
    val set_user: String,
    val status: Int,
    val grade: Int,
    val tags: Int,
    val task_desc: String,
    val task_img: String,
    val task_remark: String,
    val task_score: String,
    val teacher_user_id: String,
    val trail: String,
    val type: String,
    val mark_img: String,
    val update_time: Int,
    val user_imei: String,
    val voice_url: String,
    val voice_url2: String,
    val author_head_img: String,
    val author_nick_name: String,
    val match_id: Int,
    var voiceTime: String,
    var comment_img: String,
    var comment_page_id: String,
    var url: String,
    var isPlay: Boolean
) {
    // Only a subset of the fields is printed
    override fun toString(): String {
        // The string leaves out os_one through os_five, grade, mark_img, voice_url2, match_id,
        // comment_img, comment_page_id and url. Because of this, two instances can print the same
        // text and still be unequal, since the generated equals compares all fields. Setting
        // isPlay or another var field changes hashCode, which matters for an instance already
        // stored in a hash-based collection. A field added to the constructor shows up here only
        // if it is added to this template by hand.
        return "HistoricalComments(back_img='$back_img', head_img='$head_img', nick_name='$nick_name'" +
                ", book_type='$book_type', books_id=$books_id, c_date='$c_date', check_img='$check_img'" +
                ", create_time=$create_time, date='$date', delete_time=$delete_time, id=$id" +
                ", img_h='$img_h', img_w='$img_w', is_back=$is_back, is_delete=$is_delete, is_dev=$is_dev" +
                ", job_id=$job_id, op_five=$op_five, op_four=$op_four, op_one=$op_one, op_three=$op_three" +
                ", op_two=$op_two, page='$page', practice_img='$practice_img', review=$review" +
                ", set_user='$set_user', status=$status, tags=$tags, task_desc='$task_desc'" +
                ", task_img='$task_img', task_remark='$task_remark', task_score='$task_score'" +
                ", teacher_user_id='$teacher_user_id', trail='$trail', type='$type', update_time=$update_time" +
                ", user_imei='$user_imei', voice_url='$voice_url', author_head_img='$author_head_img'" +
                ", author_nick_name='$author_nick_name', voiceTime='$voiceTime', isPlay=$isPlay)"
    }
}
