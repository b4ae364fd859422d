package com.example.utilsmodule.bean.event

/**
 * Posted on the EventBus when WeChat authorisation returns; code is the auth code to log in with.
 */
class WXLoginEvent(val code: String)
