/*
 * Declares roles for a paged list of entries. The model loads one page of ParticipateWorkBean
 * using a now_page number and an is_my flag, and reports through onComplete or onError. The view
 * receives WorkCircleBean items.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import android.content.Context
import com.example.utilsmodule.bean.ParticipateWorkBean
import com.example.utilsmodule.bean.WorkCircleBean

interface AllWorksContract {

    interface View {
        fun updateWorkCircle(wrkCircleBeanList: List<WorkCircleBean>)
    }

    interface Presenter {
        fun getEntries()
    }

    interface Model {
        fun getEntries(
            context: Context,
            now_page: Int,
            is_my: Int,
            onComplete: (list: List<ParticipateWorkBean>) -> Unit,
            onError: (t: Throwable) -> Unit
        )
    }
}
