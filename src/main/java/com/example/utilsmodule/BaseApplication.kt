package com.example.utilsmodule

import android.app.Activity
import android.app.Application

/**
 * Base of the app's Application. [activity] is the activity created last (BaseActivity sets it),
 * for helpers that need resources or a context outside a screen.
 */
open class BaseApplication : Application() {
    companion object {
        lateinit var activity: Activity
    }
}
