/*
 * Serializable early-reading list response: totals for days, pages, tags and checks, a class
 * notice, and JobListBean rows. Each row is an inner class, so it holds a reference to its outer
 * bean, which is also Serializable.
 */
package com.example.utilsmodule.bean

/**
 * @usage 早读早写打卡->早读列表
 */
data class LearnToPunchBean (

    val all_day: Int,
    val all_page: Int,
    val all_tags: Int,
    val check_num: Int,
    val class_notice: String,
    val job_list: List<JobListBean>
) :java.io.Serializable{
    /**
     * Uses each row's own toString for job_list.
     */
    override fun toString(): String {
        return "LearnToPunchBean(all_day=$all_day, all_page=$all_page, all_tags=$all_tags, check_num=$check_num, class_notice='$class_notice', job_list=$job_list)"
    }

    /**
     * is_close and is_submit are strings, so callers compare them against text such as "1".
     */
    inner class JobListBean(
        val id: Int,
        val room_id: Int,
        val job_des: String,
        val date: String,
        val class_notice: String,
        val submit_num: Int,
        val submit_head: String,
        val is_submit: String,
        /**
         * 1 关闭状态，不显示打卡按钮   0, 开启状态，显示打卡
         */
        val is_close: String,
        val ico: String
    ):java.io.Serializable{
        override fun toString(): String {
            return "JobListBean(id=$id, room_id=$room_id, job_des='$job_des', date='$date', class_notice='$class_notice', submit_num=$submit_num, submit_head='$submit_head', is_submit='$is_submit', is_close='$is_close', ico='$ico')"
        }
    }
}
