/*
 * Submits institution details to the head API after splitting a colon-joined location string into
 * separate fields, and passes onError and onComplete straight to the inherited request helper.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MechanismContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class MechanismModel : NetWorkModel(), MechanismContract.Model {

    /**
     * 提交机构信息
     */
    override fun submit(
        context: Context,
        name: String,
        location: String,
        address: String,
        phone: String,
        profile: String,
        longitude: String,
        latitude: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            // location needs at least one colon, or index 1 throws. For example, "a:b" sends "a",
            // "b", "" and "a:b:c" sends all three, while any segments after the third are dropped.
            NetworkService.getHeadApi(context).submitMechanism(
                name, phone, location.split(":")[0], location.split(":")[1],
                if (location.split(":").size > 2) location.split(":")[2] else "",
                address, longitude, latitude, profile
            )
        }, onError, onComplete)
    }
}
