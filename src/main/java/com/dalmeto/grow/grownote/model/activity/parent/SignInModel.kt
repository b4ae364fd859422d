/*
 * Loads sign-in records for a class page by page through the head API and gathers them in
 * signInList. Page 1 resets the list and later pages append to it, so pages must be requested in
 * order for the list to match.
 */
package com.dalmeto.grow.grownote.model.activity.parent

import android.content.Context

import com.example.utilsmodule.bean.SignIn
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.SignInContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/**
 * 签到详情 接口实现
 */
class SignInModel : NetWorkModel(), SignInContract.Model {
    // 签到列表
    val signInList by lazy {
        mutableListOf<SignIn.Data>()
    }

    // 列表分页
    override fun getSignIn(
        context: Context,
        classId: String,
        page: Int,
        onComplete: (List<SignIn.Data>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        isLoading = false
        // For example, page 1 returning 10 records and then page 2 returning 10 leaves 20, and
        // asking for page 1 again leaves only its 10.
        request({ NetworkService.getHeadApi(context).getSignIn(classId, page) },
            onError = onError,
            onComplete = {
                if (page == 1) signInList.clear()
                signInList.addAll(it)
                onComplete(it)
            })
    }
}
