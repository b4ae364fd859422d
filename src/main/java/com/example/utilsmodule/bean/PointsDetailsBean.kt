package com.example.utilsmodule.bean

/**
 * 积分明细实体类
 * @properties  create_time(添加时间);datetime(时间相差的几小时，几分钟或几秒钟);delete_time(删除时间);
 *              id(id)
 *              log(积分)
 *              name(积分名)
 *              type(状态)
 *              user_id(用户id);
 */
data class PointsDetailsBean(
    val create_time: String,
    val datetime: String,
    val delete_time: Int,
    val id: Int,
    val log: String,
    val name: String,
    val type: Int,
    val user_id: Int
)
