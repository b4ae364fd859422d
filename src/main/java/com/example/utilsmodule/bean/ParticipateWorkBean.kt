/*
 * Read-only record of one participating work; aud_level and aud_time are typed Any, so they accept
 * any non-null value.
 */
package com.example.utilsmodule.bean

data class ParticipateWorkBean(
    val au_state: String,
    val aud_level: Any,
    val aud_time: Any,
    val grade: String,
    val headimgurl: String,
    val imgId: String,
    val img_type: String,
    val imgpath: String,
    val is_passed: String,
    val likeCount: String,
    val realname: String,
    val sid: String,
    val upload_time: String
    ) {
    /**
     * Replaces the generated toString so each String field appears in single quotes, while the two
     * Any fields print unquoted through their own toString.
     */
    override fun toString(): String {
        return "ParticipateWorkBean(au_state='$au_state', aud_level=$aud_level, aud_time=$aud_time, grade='$grade', headimgurl='$headimgurl', imgId='$imgId', img_type='$img_type', imgpath='$imgpath', is_passed='$is_passed', likeCount='$likeCount', realname='$realname', sid='$sid', upload_time='$upload_time')"
    }
}
