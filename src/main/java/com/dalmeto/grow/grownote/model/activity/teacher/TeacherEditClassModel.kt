/*
 * Sends a class rename to the head API through the inherited request helper.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherEditClassContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class TeacherEditClassModel : NetWorkModel(), TeacherEditClassContract.Model {

    override fun editClassName(context: Context,classId: String, className: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        this.request({
            // classId and className go to the API as given; the response list reaches onComplete
            // unchanged, and failures go to onError.
            NetworkService.getHeadApi(context).editClassName(classId,className)
        }, onError, { it: List<Any> ->
            onComplete(it)
        })
    }
}
