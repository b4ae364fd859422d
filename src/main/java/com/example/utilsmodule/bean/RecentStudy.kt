package com.example.utilsmodule.bean

/**
 * @properties  folder(分类名);  id(观看历史编号);isSelect(是否选中历史记录的复选框true为选中);isShow(是否可以显示复选框true为显示);
 *              node(章节名);  tempo(观看时间);  title(视频名);  total(剩余未观看数);
 *              user_id(用户id);  video_id(视频编号);
 */
data class RecentStudy(
    var isSelect: Boolean,
    var isShow: Boolean,
    val folder: String,
    val id: Int,
    val node: String,
    val tempo: String,
    val title: String,
    val total: Int,
    val user_id: String,
    val video_id: Int
)
