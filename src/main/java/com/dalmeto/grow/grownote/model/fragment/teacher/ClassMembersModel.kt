/*
 * Fetches the member data of one class from the head API and passes the result to onComplete, or
 * any failure to onError.
 */
package com.dalmeto.grow.grownote.model.fragment.teacher

import android.content.Context
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassMembersContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.bean.ClassMember

class ClassMembersModel : NetWorkModel(), ClassMembersContract.Model {
    override fun getClassMembers(
        context: Context,
        classId: String,
        onComplete: (ClassMember) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // The id is parsed with toInt, so a non-numeric classId throws NumberFormatException
            // when this block runs.
            NetworkService.getHeadApi(context).getClassMember(classId.toInt())
        }, onError, onComplete)
    }

}
