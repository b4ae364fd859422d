/*
 * Holds the base URL and hands out ApiService instances. api is built once on the shared client,
 * while each getter builds a new service on a new client per call.
 */
package com.dalmeto.grow.grownote.http

import android.content.Context

/**
 * WebService管理类
 */
object NetworkService {

    /**
     * Read from the grownote.server system property, falling back to a fixed default.
     */
    private var BASE_URL: String = System.getProperty("grownote.server", "http://api.example")

    val api: ApiService by lazy {
        ApiFactory.createService(
            BASE_URL,
            ApiService::class.java
        )
    }

    private var headApi: ApiService? = null

    private var downLoadApi: ApiService? = null

    /**
     * Builds a new service and client on every call and overwrites headApi, so repeated calls
     * never reuse an earlier instance.
     */
    fun getHeadApi(context: Context): ApiService {
        headApi = ApiFactory.createHeadService(
            BASE_URL,
            ApiService::class.java,
            context
        )
        return headApi!!
    }

    /**
     * Same as the getter above, but time is passed on as the timeout in seconds for connect, read
     * and write.
     */
    fun getHeadApi(context: Context, time: Long): ApiService {
        headApi = ApiFactory.createHeadService(
            BASE_URL,
            ApiService::class.java,
            context,
            time
        )
        return headApi!!
    }

    fun getDownloadApi(callback: RetrofitCallback<*>): ApiService {
        headApi = ApiFactory.createDownloadService(
            BASE_URL,
            ApiService::class.java,
            callback
        )
        return headApi!!
    }
}
