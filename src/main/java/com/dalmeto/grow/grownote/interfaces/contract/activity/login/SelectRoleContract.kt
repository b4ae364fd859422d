/*
 * Lets the user pick a role by tag and confirm it with an id. The Model sends that choice and
 * returns a SelectRole, and it can also load the child list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.SelectRole

interface SelectRoleContract {
    interface View{
        fun selectRole(tag: Int)
    }
    interface Presenter{
        fun selectRole(tag: Int)
        fun finishSelectRole(tag: Int,id: String)
    }
    interface Model{
        fun selectRole(context: Context,tag: Int,id: String,onComplete:(SelectRole)->Unit,onError:(Throwable)->Unit)
        fun getChildList(context: Context,onComplete:(List<Child>)->Unit,onError:(Throwable)->Unit)
    }
}
