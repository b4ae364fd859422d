/*
 * Loads the work circle feed one page at a time into classList and sends a like for an entry, both
 * through the inherited request helper. getWorkCircle always passes a fixed 0 as the API's second
 * argument.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context
import com.example.utilsmodule.bean.WorkCircleBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.ui.fragment.contract.WorkListContract

class WorkListModel : NetWorkModel(), WorkListContract.Model {

    /**
     * Gathers every page that getWorkCircle returns. Only page 1 empties it, so a later page that
     * is fetched twice is added twice.
     */
    val classList by lazy { mutableListOf<WorkCircleBean>() }

    override fun getWorkCircle(
        context: Context,
        page: Int,
        onComplete: (List<WorkCircleBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context = context)
                .getWorkCircle(page, 0) },
            onError
        ) { bean ->
            // the first page replaces the cached list
            if (page == 1) {
                classList.clear()
            }
            classList.addAll(bean)

            // The callback gets only this page's items, not all of classList. After two pages of
            // 10, the page 2 callback gets 10 while classList holds 20.
            onComplete(bean)
        }
    }

    /**
     * The success result is passed on untyped as Any, and a like does not change classList.
     */
    override fun workCircleLike(
        context: Context,
        id: Int,
        onComplete: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context = context)
                .workCircleLike(id) },
            onError
        ) { bean ->
            onComplete(bean)
        }
    }
}
