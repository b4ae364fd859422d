/*
 * Wraps two account requests to the head API in the inherited request helper. Each method passes
 * request a lambda that makes the call, then an error lambda, then a completion lambda, and
 * forwards results and failures to the caller's callbacks unchanged.
 */
package com.dalmeto.grow.grownote.model.activity

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel

open class NickNameModel : NetWorkModel() {

    /**
     * Name, grade and school go out together in one call, and the result reaches onComplete
     * untyped.
     */
    fun changeUsername(
        context: Context,
        name: String,
        grade: Int,
        school: String,
        onComplete: (Any?) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        request(
            {
                NetworkService.getHeadApi(context).changeUsername(name, grade, school)
            },
            {
                onError.invoke(it)
            },
            {
                onComplete.invoke(it)
            }
        )
    }

    fun joinAnInstitution(
        context: Context, agency_id: String, onComplete: (Any?) -> Unit, onError: (Throwable?) -> Unit
    ) {
        request(
            {
                NetworkService.getHeadApi(context).joinAnInstitution(agency_id)
            },
            {
                onError.invoke(it)
            },
            {
                onComplete.invoke(it)
            }
        )
    }
}
