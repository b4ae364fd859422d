/*
 * Joins a class using an id and a name that the Presenter passes straight to the Model, which
 * answers through List or Throwable callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context

interface JoinClassContract {
    interface View{
        fun editTextChange()
    }
    interface Presenter{
        fun joinClass(id: String,name: String)
    }
    interface Model{
        fun joinClass(context: Context,id: String,name: String,onComplete:(List<Any>)->Unit,onError:(Throwable)->Unit)
    }
}
