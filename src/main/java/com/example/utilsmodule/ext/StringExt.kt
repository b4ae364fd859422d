/*
 * Gives app-wide access to a Context and to string resources through BaseApplication.activity.
 */
package com.example.utilsmodule.ext

import android.content.Context

import com.example.utilsmodule.BaseApplication

/**
 * @param 需要字符串的id
 * @return 想要的对应的string
 */
fun Int.string(): String {
    return applicationContext().getString(this)
}
/**
 * 获取全局context
 */
fun applicationContext(): Context {
    // Throws when activity is null.
    return BaseApplication.activity!!
}
