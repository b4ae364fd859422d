/*
 * Manages a list of children. The Presenter loads them through getChildList and hands a
 * MutableList to View.updateChildList, and the Model can also change, bind or unbind a child.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.parent

import android.content.Context
import android.content.Intent
import com.example.utilsmodule.bean.Child

interface BabyListContract {
    interface View{
        fun updateChildList(list: MutableList<Child>)
    }
    interface Presenter{
        fun getChild()
        /**
         * Forwarded from the hosting Activity; data may be null.
         */
        fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?)
        fun itemClick(id: Int,position: Int)
    }
    interface Model{
        fun changeChild(context: Context,id: Int,onComplete : (Child)->Unit,onError : (Throwable)->Unit)
        /**
         * Takes the student id as a String, whereas changeChild and unBind take an Int id.
         */
        fun bindStudent(context: Context,studentId: String,onComplete : (List<Any>)->Unit,onError : (Throwable)->Unit)
        fun getChildList(context: Context,onComplete : (List<Child>)->Unit,onError : (Throwable)->Unit)
        fun unBind(context: Context,id: Int,onComplete : (List<Any>)->Unit,onError : (Throwable)->Unit)
    }
}
