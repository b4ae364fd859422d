/*
 * Fetches parent-side data through the head API: binding a student, teacher reviews and the child
 * list. Each method wraps its API call in a lambda and hands it to the inherited request helper
 * along with the caller's callbacks, so the model keeps no state between calls.
 */
package com.dalmeto.grow.grownote.model.fragment.parent

import android.content.Context
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.TeacherReview
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.parent.ParentHomeContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class ParentHomeModel : NetWorkModel(), ParentHomeContract.Model {
    override fun bindStudent(
        context: Context,
        studentId: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // toInt throws NumberFormatException for a non-numeric ID such as "12a", and it runs
        // inside the lambda given to request.
        request({ NetworkService.getHeadApi(context).bindChild(studentId.toInt()) }, onError, onComplete)
    }

    override fun getTeacherReview(
        context: Context,
        onComplete: (List<TeacherReview>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getTeacherReview(1) }, onError, onComplete)
    }

    override fun getChildList(
        context: Context,
        onComplete: (List<Child>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getChildList() }, onError, onComplete)
    }
}
