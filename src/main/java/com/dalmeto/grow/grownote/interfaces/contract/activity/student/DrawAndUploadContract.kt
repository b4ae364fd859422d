package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.Draw

interface DrawAndUploadContract {
    interface View{}
    interface Presenter{
        /**
         * scanBlePen also appears on SignInContract.Presenter.
         */
        fun scanBlePen()
        fun getBook()
    }
    interface Model{
        /**
         * Needs a Context and delivers a list of Draw items.
         */
        fun getBook(context: Context,onComplete:(List<Draw>)->Unit,onError:(Throwable)->Unit)
    }
}
