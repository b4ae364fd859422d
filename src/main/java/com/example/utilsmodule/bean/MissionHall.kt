package com.example.utilsmodule.bean

/**
 * Every property is a constructor value, so the generated equals, hashCode and copy cover all
 * thirty fields; only is_lock is var, so changing it changes hashCode, and an instance should not
 * be changed while held in a HashSet or used as a map key.
 */
data class MissionHall(
    val au_state: String,
    val aud_level: Any,
    val aud_time: Any,
    val city_id: String,
    val city_name: String,
    val dist_id: String,
    val dist_name: String,
    val gender: String,
    val grade: String,
    val class_id: String,
    val headimgurl: String,
    val imgId: String,
    val img_type: String,
    val imgpath: String,
    var is_lock: String,
    val is_passed: String,
    val likeCount: String,
    val lock_time: Any,
    val mobile: String,
    val openid: String,
    val prov_id: String,
    val prov_name: String,
    val realname: String,
    val regtime: String,
    val school: String,
    val school_id: String,
    val sid: String,
    val teacher: String,
    val unionid: String,
    val upload_time: String
)
