/*
 * Declares the roles for a parent's home screen: the model fetches children, binds a student by id
 * and fetches teacher reviews, each through onComplete or onError callbacks, while the view only
 * receives the review list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.parent

import android.content.Context
import android.content.Intent
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.TeacherReview

interface ParentHomeContract {

    interface View{
        fun updateTeacherReview(list: List<TeacherReview>)
    }

    interface Presenter{
        fun getChild()
        fun getTeacherReview()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface Model{
        fun getChildList(context: Context, onComplete: (List<Child>) -> Unit, onError: (Throwable) -> Unit)
        fun bindStudent(context: Context, studentId: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
        fun getTeacherReview(context: Context, onComplete: (List<TeacherReview>) -> Unit, onError: (Throwable) -> Unit)
    }
}
