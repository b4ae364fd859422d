/*
 * Pairs a user id with a role type, both kept as strings.
 */
package com.example.utilsmodule.bean

data class SelectRole(
    val role_type: String,
    val user_id: String
)
