/*
 * Wraps the head API calls for a teacher's classes: loading the class list into the classList
 * cache, deleting a class, and removing one member from a class. Each method builds its call
 * inside the inherited request helper and sends failures to onError.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.util.LogUtil
import org.json.JSONArray

class TeacherClassModel : NetWorkModel(), TeacherClassContract.Model {

    /** 存放班级数据的缓存 */
    val classList by lazy { mutableListOf<ClassBean>() }

    override fun getClass(context: Context,onComplete: (List<ClassBean>) -> Unit, onError: (Throwable) -> Unit) {
        this.request({
            NetworkService.getHeadApi(context).getClass()
        }, onError, { it: List<ClassBean> ->
            classList.clear()
            // Because the list was cleared just before, the cache always matches the latest
            // response only.
            classList.addAll(it)
            // onComplete gets classList itself, not a copy, so a caller holding it sees its
            // contents change on the next getClass.
            onComplete(classList)
        })
    }

    override fun disbandClass(context: Context,classId: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        this.request({
            NetworkService.getHeadApi(context).deleteClass("${classId}")
        }, onError, { it: List<Any> ->
            onComplete(it)
        })
    }

    override fun signOutClass(context: Context, classId: String, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        this.request({
            val objArray = JSONArray()
            // The endpoint takes an array of member ids; here it holds only the one id, so id 42
            // is sent as [42].
            objArray.put(id)
            LogUtil.logE("0000","--------------jsonArray = $objArray")
            NetworkService.getHeadApi(context).deleteClassMember("${classId}",objArray)
        }, onError, { it: List<Any> ->
            onComplete(it)
        })
    }
}
