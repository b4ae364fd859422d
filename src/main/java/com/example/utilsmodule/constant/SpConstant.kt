/*
 * Names the SharedPreferences keys used across the app, so every writer and reader of an entry
 * shares one spelling.
 */
package com.example.utilsmodule.constant

/**
 * SharedPreferences中涉及到的key
 */
object SpConstant {
    /**
     * Key for the stored user entry. Changing any value here orphans data that was saved under the
     * old key.
     */
    const val USER = "user"
    /**
     * This is the only key whose value is uppercase, and key lookups are case-sensitive.
     */
    const val TEACHER_REVIEWS = "TEACHER_REVIEWS"
    //教师点评列表记录评分
    const val COMMENTS_MARK = "comments_mark"
    //教师点评列表记录语音
    const val COMMENTS_VOICE = "comments_voice"
    //教师点评列表记录json集合
    const val COMMENTS_JSON = "comments_json"
    //教师点评列表记录二维码图片地址
    const val COMMENTS_IMG = "comments_img"
    //切换页面对应点评教师端页面
    const val COMMENTS_PAGE = "comments_page"
    //家长端选择第几个孩子
    const val CLASS_INDEX = "class_index"
    const val PREFS_NAME = "prefs_name"
    /**
     * USER and PREFS_USER_INFO are different strings, so they name two separate entries.
     */
    const val PREFS_USER_INFO = "prefs_user_info"
    /**
     * Its camelCase value must be matched exactly by any code that reads the token.
     */
    const val ACCESS_TOKEN = "accessToken"
    //用户的身份证信息
    const val PERSONAL_ID = "personal_id"

    //任务大厅选择的孩子相关信息
    //任务大厅当前选中的孩子学校名称
    const val MISSION_HALL_SCHOOL = "mission_hall_school"
    //任务大厅当前选中的孩子学校类型
    const val MISSION_HALL_SCHOOL_TYPE = "mission_hall_school_type"
    //任务大厅当前选中的孩子学校id
    const val MISSION_HALL_SCHOOL_ID = "mission_hall_school_id"
    //任务大厅当前选中的孩子学校年级id
    const val MISSION_HALL_SCHOOL_GRADE = "mission_hall_school_grade"
    //任务大厅当前选中的孩子学校班级id
    const val MISSION_HALL_SCHOOL_CLASS = "mission_hall_school_class"
    //任务大厅当前选中的孩子
    const val MISSION_HALL_ADDRESS = "mission_hall_address"

    //当前孩子的对象
    const val CURRENT_CHILD = "current_child"
    //当前选中孩子角标
    const val CURRENT_CHILD_INDEX = "current_child_index"

    //绑定的笔的绑定Code
    const val BINDING_BLE_PEN = "binding_ble_pen"

    //老师画图的code码
    const val TEACHER_DRAW_COMMENTS_BLE_PEN = "teacher_draw_comments_ble_pen"

}
