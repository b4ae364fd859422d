package com.dalmeto.grow.grownote.model.activity

import android.content.Context
import com.example.utilsmodule.bean.WorkCircleBean
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.MyCreationContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class MyCreationModel : NetWorkModel(), MyCreationContract.Model {

    /**
     * Holds every page loaded so far, in load order.
     */
    val classList by lazy {
        mutableListOf<WorkCircleBean>()
    }

    /**
     * 获取圈子
     * @param page Int
     * @param is_my Int
     * @param onComplete Function1<List<WorkCircleBean>, Unit>
     * @param onError Function1<Throwable, Unit>
     */
    override fun getWorkCircle(context: Context, page: Int, is_my: Int, onComplete: (List<WorkCircleBean>) -> Unit, onError: (Throwable) -> Unit) {
        request({
            NetworkService.getHeadApi(context)
                    .getWorkCircle(page, is_my)
        }, onError) {
            // the first page replaces the cached list, later pages append
            if (page == 1) {
                classList.clear()
            }
            classList.addAll(it)
            // The callback receives only this page, while classList holds the accumulated pages.
            onComplete(it)
        }
    }

    /**
     *
     * @param id Int
     * @param onComplete Function1<Any, Unit>
     * @param onError Function1<Throwable, Unit>
     */
    override fun workCircleLike(context: Context, id: Int, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit) {
        // The response is passed to onComplete unchanged and is not cached.
        request({ NetworkService.getHeadApi(context).workCircleLike(id) }, onError) {
            onComplete(it)
        }
    }
}
