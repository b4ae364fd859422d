/*
 * Holds an access token, openid, unionid, role type and user id as read-only values.
 */
package com.example.utilsmodule.bean

data class WeChatBean(
        val accessToken: String,
        val openid: String,
        val role_type: Int,
        val unionid: String,
        val user_id: Int
) {
    /**
     * Replaces the generated toString, wrapping each string field in single quotes.
     */
    override fun toString(): String {
        return "WeChatBean(accessToken='$accessToken', openid='$openid', role_type=$role_type, unionid='$unionid', user_id=$user_id)"
    }
}
