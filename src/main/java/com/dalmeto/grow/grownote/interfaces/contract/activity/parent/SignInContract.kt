/*
 * Shows a paged list of sign-in records for a class. The Model takes the class id and a page
 * number, and setNoMore receives whether the load was a refresh.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.parent

import android.content.Context
import com.example.utilsmodule.bean.SignIn

interface SignInContract {
    interface View{
        fun updateList(list: MutableList<SignIn.Data>)
        fun setNoMore(isRefresh: Boolean)
    }
    interface Presenter{
        fun getSignIn()
        fun scanBlePen()
    }
    interface Model{
        fun getSignIn(context: Context,classId: String,page: Int,onComplete : (List<SignIn.Data>)->Unit,onError : (Throwable)->Unit)
    }
}
