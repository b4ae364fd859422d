/*
 * Loads invitation records page by page through the inherited request helper and accumulates them
 * in reviewList, which is updated before onComplete runs.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.InvitationRecordBean
import com.dalmeto.grow.grownote.http.NetworkService

open class InviteFriendsModel : NetWorkModel() {

    val reviewList: MutableList<InvitationRecordBean.ListData> by lazy { mutableListOf() }

    fun getInvitationRecord(
        context: Context,
        page: Int,
        limit: Int,
        onComplete: (InvitationRecordBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).invitationRecord(page, limit) }, onError) {
            // The first page replaces the cached records instead of appending to them
            if (page == 1) {
                reviewList.clear()
            }
            // Later pages append, so reviewList grows across calls with page 2, 3 and so on.
            reviewList.addAll(it.list)
            onComplete(it)
        }
    }
}
