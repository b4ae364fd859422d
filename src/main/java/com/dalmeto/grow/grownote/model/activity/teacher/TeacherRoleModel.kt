/*
 * Sends a teacher's role details to the server through NetWorkModel's request helper and hands the
 * returned SelectRole to the caller.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.SelectRole
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherRoleContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class TeacherRoleModel : NetWorkModel(), TeacherRoleContract.Model {
    override fun submit(context: Context, schoolId: String, name: String,organization: String,onComplete: (SelectRole) -> Unit, onError: (Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context).initTeacherRole(
                when(schoolId.isEmpty()){
                    true -> 0
                    else -> schoolId.toInt()
                },47, Utils.getUser(context)?.user_id!!, organization,name,Utils.getToken(context) ?: "")
        }, onError) {
            onComplete.invoke(it)
        }
    }
}
