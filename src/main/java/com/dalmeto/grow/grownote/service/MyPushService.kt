package com.dalmeto.grow.grownote.service

import cn.jpush.android.service.JCommonService

/**
 * 功能：极光推送服务
 */
class MyPushService: JCommonService() {
}
