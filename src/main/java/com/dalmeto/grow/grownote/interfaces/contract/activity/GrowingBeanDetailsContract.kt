/*
 * Splits the growing-bean points history into roles; the Model fetches one page of entries of a
 * given type and returns a list of PointsDetailsBean.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import com.example.utilsmodule.bean.PointsDetailsBean

interface GrowingBeanDetailsContract {
    interface View{

    }
    interface Presenter{
        fun getPointsDetails()
    }
    interface Model{
        fun getPointsDetails(context: Context, type:Int, page:Int, onComplete: (List<PointsDetailsBean>) -> Unit, onError: (Throwable) -> Unit)
    }
}
