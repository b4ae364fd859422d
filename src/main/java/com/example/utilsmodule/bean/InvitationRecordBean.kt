/*
 * Holds an invitation-record response: roll strings, per-user ListData rows and a code field.
 */
package com.example.utilsmodule.bean

/**
 * @usage 微信群->群列表->邀请记录->列表数据
 */
data class InvitationRecordBean (

    val roll: List<String>,
    val list: List<ListData>,
    val code: String
){
    /**
     * Prints roll and list only; code is left out.
     */
    override fun toString(): String {
        return "InvitationRecordBean(roll=$roll, list=$list)"
    }

    inner class ListData(
        val amount: String,
        val ext: String,
        val head_img: String,
        val nick_name: String,
        val user_id: Int
    )
}
