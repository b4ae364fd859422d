/*
 * Splits the user's own work-circle feed into roles; the Presenter loads pages and likes posts,
 * and the View receives the updated list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import com.example.utilsmodule.bean.WorkCircleBean

interface MyCreationContract {
    interface View{
        fun updateWorkCircle(wrkCircleBeanList: List<WorkCircleBean>)

    }
    interface Presenter{
        fun getWorkCircle()
        /**
         * The id is nullable here but is a plain Int in the Model call, so the Presenter must
         * resolve null before it calls the Model.
         */
        fun workCircleLike(id: Int?, post: Int)
    }
    interface Model{
        /**
         * The is_my flag selects the owner's own works within the requested page.
         */
        fun getWorkCircle(context: Context,  page:Int, is_my:Int, onComplete: (List<WorkCircleBean>) -> Unit, onError: (Throwable) -> Unit)
        fun workCircleLike(context: Context,  id:Int, onComplete: (Any) -> Unit, onError: (Throwable) -> Unit)
    }
}
