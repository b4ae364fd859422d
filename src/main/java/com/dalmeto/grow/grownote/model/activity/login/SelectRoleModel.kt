/*
 * Fetches role and child data for the current user by handing each API call lambda to the
 * inherited request helper with the caller's callbacks; both calls go through the context-built
 * API.
 */
package com.dalmeto.grow.grownote.model.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.SelectRole
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.SelectRoleContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class SelectRoleModel: NetWorkModel(),SelectRoleContract.Model {
    override fun selectRole(
        context: Context,
        tag: Int,
        id: String,
        onComplete: (SelectRole) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            {
                // A non-empty id sends tag, the stored user_id and id to initParentRole, while an
                // empty id sends only tag and user_id to selectRole. The !! throws if
                // Utils.getUser returns null or has no user_id, so a user must be stored first.
                if (id.isNotEmpty()){
                    NetworkService.getHeadApi(context).initParentRole(tag, Utils.getUser(context)?.user_id!!, id)
                }else{
                    NetworkService.getHeadApi(context).selectRole(tag, Utils.getUser(context)?.user_id!!)
                }
            },onError,onComplete
        )
    }

    override fun getChildList(
        context: Context,
        onComplete: (List<Child>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            {
                NetworkService.getHeadApi(context).getChildList()
            },onError,onComplete
        )
    }
}
