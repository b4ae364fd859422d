/*
 * Builds Retrofit service proxies over OkHttp clients, each with a Gson converter that uses the
 * yyyy-MM-dd HH:mm:ss date format and writes null fields. Plain services share one lazily built
 * client, while the header and download variants build a new client on every call. All clients
 * share one logging interceptor that drops noisy header lines before writing to Logcat. Header
 * clients add an accessToken header that is read at request time, and the download client wraps
 * each response body in FileResponseBody with the caller's callback.
 */
package com.dalmeto.grow.grownote.http

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.example.utilsmodule.util.Utils
import com.gada.mvp_kotlin.http.FileResponseBody
import com.google.gson.GsonBuilder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiFactory {

    /**
     * Built once on first use and reused by every service from createService, so those services
     * share its timeouts, logging and connection pool.
     */
    private val mClient: OkHttpClient by lazy {
        newClient()
    }

    /**
     * One logger instance is shared by every client here, and each builder sets its level to BODY
     * again, so changing the level for one client changes it for all of them.
     */
    private val httpLoggingInterceptor by lazy {
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // Empty lines and lines naming the Accept-Charset, Date, Transfer-Encoding,
                // Connection or Access-Control-Allow- headers are dropped; an exception while
                // filtering or logging is caught here, so it cannot break the request.
                try {
                    //打印retrofit日志
                    if (message.indexOf("Accept-Charset") == -1 &&
                        message.indexOf("Date:") == -1 &&
                        message.indexOf("Transfer-Encoding") == -1 &&
                        message.indexOf("Connection:") == -1 &&
                        message.indexOf("Access-Control-Allow-") == -1 && !TextUtils.isEmpty(
                            message
                        )
                    ) {
                        Log.e("---网络请求---", message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("---网络请求---", "----------error = " + e.localizedMessage)
                }
            }
        })
    }

    /**
     * Each call builds a new Retrofit and Gson but reuses mClient; serializeNulls makes a null
     * field go out as JSON null instead of being left out.
     */
    fun <T> createService(baseUrl: String, clazz: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(mClient)
            .addConverterFactory(
                CustomGsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create()
                )
            )
            .build()
            .create(clazz)
    }

    /**
     * Uses the same converter setup as createService, but each call gets a new client from
     * newHeadClient, so every request carries the stored token and timeouts are 30 seconds.
     */
    fun <T> createHeadService(baseUrl: String, clazz: Class<T>, context: Context): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(newHeadClient(context))
            .addConverterFactory(
                CustomGsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create()
                )
            )
            .build()
            .create(clazz)
    }

    /**
     * time sets the connect, read and write timeouts in seconds, so time = 60 allows 60 seconds
     * for each phase.
     */
    fun <T> createHeadService(baseUrl: String, clazz: Class<T>, context: Context, time: Long): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(newHeadClient(context, time))
            .addConverterFactory(
                CustomGsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create()
                )
            )
            .build()
            .create(clazz)
    }

    /**
     * The client is tied to callback, so each callback needs its own service from this method.
     */
    fun <T> createDownloadService(
        baseUrl: String,
        clazz: Class<T>,
        callback: RetrofitCallback<*>
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(newDownloadClient(callback))
            .addConverterFactory(
                CustomGsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create()
                )
            )
            .build()
            .create(clazz)
    }


    internal fun newClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Connect may take 30 seconds, while reads and writes time out after 10, shorter than the
        // 30 used by the header and download clients.
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        // setLevel changes the shared interceptor and returns it, so this adds the same instance
        // that the other clients use.
        builder.addInterceptor(
            httpLoggingInterceptor
                .setLevel(
                    HttpLoggingInterceptor
                        .Level
                        .BODY
                )
        )
        builder.hostnameVerifier(SSLHostnameVerifier())

        return builder.build()
    }

    /**
     * context is captured by the interceptor and is used for every request this client sends.
     */
    private fun newHeadClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor {
                // The token is looked up on each request, not when the client is built, so a token
                // saved after creation is picked up; a null token is replaced by an empty value.
                val requestBuilder = it.request().newBuilder()
                it.proceed(
                    requestBuilder.addHeader("accessToken", Utils.getToken(context) ?: "")
                        .build()
                )
            }
            .build()
    }

    /**
     * time goes unchecked into all three timeouts, so zero means no timeout in OkHttp and a
     * negative value makes the builder throw.
     */
    private fun newHeadClient(context: Context, time: Long): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(time, TimeUnit.SECONDS)
            .readTimeout(time, TimeUnit.SECONDS)
            .writeTimeout(time, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor {
                val requestBuilder = it.request().newBuilder()
                it.proceed(
                    requestBuilder.addHeader("accessToken", Utils.getToken(context) ?: "")
                        .build()
                )
            }
            .build()
    }

    /**
     * Application interceptors wrap the call, so Retrofit receives the FileResponseBody wrapper
     * that holds callback, not the raw body.
     */
    private fun newDownloadClient(callback: RetrofitCallback<*>): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor {
                val requestBuilder = it.request().newBuilder()
                val response: Response = it.proceed(requestBuilder.addHeader("accessToken", "00").build())
                // Throws a NullPointerException if the response has no body.
                val responseBody: ResponseBody = response.body!!
                val proceed = response.newBuilder()
                    .body(FileResponseBody(responseBody, callback))
                    .build()
                proceed
            }
            .build()
    }

    private class LoggingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val logBuffer = StringBuilder()

            val startTime = System.nanoTime()
            val request = chain.request()

            logBuffer.append(request.method + "\n")
            logBuffer.append("Sending request\n" + request.url)

            if (request.method == "POST") {
                logBuffer.append("?")
                val body = request.body
                if (body is FormBody) {
                    val count = body.size
                    if (count > 0) {
                        for (i in 0 until count) {
                            logBuffer.append(body.name(i) + "=" + body.value(i))
                            if (i != body.size - 1) {
                                logBuffer.append("&")
                            }
                        }
                    }
                }
            }

            logBuffer.append("\n")
            logBuffer.append(request.headers)
            Log.e("ApiFactory", logBuffer.toString())

            val response = chain.proceed(request)
            logBuffer.clear()

            val endTime = System.nanoTime()
            Log.e(
                "ApiFactory",
                logBuffer.append("Received response in " + (endTime - startTime) / 1e6 + "ms\n").append(
                        "code" + response.code + "\n"
                    )
                    .toString()
            )
            return response
        }
    }

}
