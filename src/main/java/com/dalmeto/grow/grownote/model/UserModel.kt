/*
 * Runs two user-related requests through the inherited request helper and hands each result to the
 * caller's callbacks; the user-detail success path also saves the returned user before reporting
 * it.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.example.utilsmodule.bean.User
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService

class UserModel: NetWorkModel() {
    fun getUserDetail(context: Context, onComplete:(User) -> Unit, onError:(Throwable)->Unit) {
        request({
            setLoading(false)
            // The JPush registration ID, taken from the application context, is sent with the
            // detail request.
            NetworkService.getHeadApi(context).getUserDetail(JPushInterface.getRegistrationID(context.applicationContext))
        },onError,{
            // Saving comes before onComplete.
            Utils.saveUser(context, it)
            onComplete(it)
        })
    }

    fun selectTeacherOrderStatus(status:Int,context: Context, onComplete:(Any) -> Unit, onError:(Throwable)->Unit){
        request({
            setLoading(false)
            NetworkService.getHeadApi(context).selectTeacherOrderStatus(status)
        },onError){
            onComplete(it)
        }
    }
}
