/*
 * Unwraps the server's JSON envelope before Gson sees the payload. With a success code, data is
 * parsed by the adapter; other codes become ServerResponseException, and a response with no code
 * is parsed whole. The return type is Any?, so a success without data comes back as the raw JSON
 * String rather than T.
 */
package com.dalmeto.grow.grownote.http

import com.dalmeto.grow.tool.ext.jumpLoginActivity
import com.example.utilsmodule.constant.HttpConstant
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.torvanor.blepensdk.util.LogUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException

class CustomGsonResponseBodyConverter<T>(val gson: Gson?, private val adapter: TypeAdapter<T>?) : Converter<ResponseBody, Any?> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        // string() consumes the body, so it can be read only once, and a body that is not a JSON
        // object makes JSONObject throw.
        val response = value.string()
        val jsonObject = JSONObject(response)
        // If the login-validity flag is the text false, conversion stops with an exception before
        // the code is checked.
        if (jsonObject.has("isValidCodeLogin")) {
            val isValidCodeLogin = jsonObject.getString("isValidCodeLogin")
            if ("false" == isValidCodeLogin) {
                throw ServerResponseException(jsonObject.getString(""))
            }
        }
        if (jsonObject.has("code")) {
            val code = jsonObject.getInt("code")
            if (code == HttpConstant.SUCCESS_CODE) {
                if (jsonObject.has("data")) {
                    if (jsonObject.optJSONArray("data") != null) {
                        return adapter?.fromJson(jsonObject.getJSONArray("data").toString())
                    } else {
                        val data = jsonObject.get("data")
                        // A string data value is quoted again so the adapter gets a JSON string
                        // literal, so abc becomes "abc" with quotes; objects and numbers are
                        // passed as their JSON text.
                        return adapter?.fromJson(if (data is String) JSONObject.quote(data) else data.toString())
                    }
                } else {
                    return jsonObject.toString()
                }
            } else {
                // An invalid token calls jumpLoginActivity and still throws below, so the caller
                // also gets an error.
                if (code == HttpConstant.TOKEN_INVALID) jumpLoginActivity()
                if (jsonObject.has("msg")) {
                    LogUtil.logE("CustomGsonResponseBodyConverter", "----------------" + jsonObject.getString("msg"))
                    throw ServerResponseException(jsonObject.getString("msg"))
                } else {
                    value.close()
                    throw ServerResponseException(jsonObject.toString())
                }
            }
        } else {
            return adapter?.fromJson(jsonObject.toString())
        }
        return null
    }

}
