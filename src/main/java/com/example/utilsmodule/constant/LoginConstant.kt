package com.example.utilsmodule.constant

/**
 * @title用户登录常量
 */
object LoginConstant {
    //区分登录页面页面类型（用于走微信授权登录）
    const val SERVICE_TYPE_LOGIN = 2
}
