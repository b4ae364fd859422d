/*
 * Serializable leaderboard entry holding user fields, tags and top.
 */
package com.example.utilsmodule.bean

/**
 * @usage 早读早写打卡->排行榜
 */
class LeaderboardBean(

    val head_img: String,
    val nick_name: String,
    val tags: String,
    val top: Int,
    val user_id: Int
) :java.io.Serializable{
    /**
     * Spells out each field; a plain class gets no generated toString.
     */
    override fun toString(): String {
        return "LeaderboardBean(head_img='$head_img', nick_name='$nick_name', tags='$tags', top=$top, user_id=$user_id)"
    }
}
