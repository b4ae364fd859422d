/*
 * Holds the WeChat app id and secret as compile-time constants.
 */
package com.example.utilsmodule.constant

/**
 * 存放一些全局静态数据
 */
object DataConstant {
    const val WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    const val WECHAT_APP_SECRET = "WECHAT_APP_SECRET_PLACEHOLDER"

}
