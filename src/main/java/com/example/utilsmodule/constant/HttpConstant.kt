/*
 * Holds the integer status codes that network code compares response codes against.
 */
package com.example.utilsmodule.constant

/**
 * 存放网络请求的状态码
 */
object HttpConstant {
    const val SUCCESS_CODE = 200
    const val FAILED_CODE = 400
    //无效token
    const val TOKEN_INVALID = 1001
}
