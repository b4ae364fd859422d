package com.example.utilsmodule.bean

/**
 * 登录的JavaBean,用于储存用户信息
 */
data class Login(val accessToken: String, val phone: String, val rongyunToken: String, val user_id: String)
