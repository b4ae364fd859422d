/*
 * Loads paged participated works and keeps every page fetched so far in classList, while each
 * callback receives only the newest page.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context
import com.example.utilsmodule.bean.ParticipateWorkBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.ui.fragment.contract.AllWorksContract

class AllWorksModel : NetWorkModel(), AllWorksContract.Model {
    val classList: MutableList<ParticipateWorkBean> by lazy { ArrayList() }

    override fun getEntries(
        context: Context,
        page: Int,
        is_my: Int,
        onComplete: (List<ParticipateWorkBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request<List<ParticipateWorkBean>>(
            { NetworkService.getHeadApi(context).getParticipateWork(page, is_my) },
            onError, { list ->
                if (page == 1) {
                    // Requesting page 1 restarts the list, so a refresh does not duplicate
                    // entries: page 1 with 10 items, then page 2 with 8, leaves 18 in classList.
                    classList.clear()
                }
                classList.addAll(list)
                // The caller gets only this page's items, not the accumulated classList.
                onComplete(list)
            }
        )
    }
}
