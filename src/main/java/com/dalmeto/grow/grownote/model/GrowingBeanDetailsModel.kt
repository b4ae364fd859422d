/*
 * Fetches points details page by page and keeps each page that arrives successfully in classList,
 * so callers can read the full list after each callback.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.PointsDetailsBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.GrowingBeanDetailsContract

open class GrowingBeanDetailsModel : NetWorkModel(), GrowingBeanDetailsContract.Model {

    /**
     * Created by lazy on first access, it holds all pages fetched so far, while onComplete
     * receives only the latest page; for example, fetching page 1 and then page 2 leaves both
     * pages in this list.
     */
    val classList by lazy {
        mutableListOf<PointsDetailsBean>()
    }

    override fun getPointsDetails(context: Context, type: Int, page: Int, onComplete: (List<PointsDetailsBean>) -> Unit, onError: (Throwable) -> Unit) {
        request({ NetworkService.getHeadApi(context).getPointsDetails(type, page) },
            onError = { onError.invoke(it) },
            onComplete = {
                // the first page replaces the accumulated list
                if (page == 1) classList.clear()
                classList.addAll(it)
                onComplete.invoke(it)
            })
    }

}
