/*
 * Declares the roles for a teacher's class screen: the model loads the teacher's classes and a
 * paged class detail, and the view receives that detail with its job list, the current class and a
 * select tag.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.bean.ClassDetail

interface TeacherClassContract {

    interface View{
        fun updateClass(detail: ClassDetail, list: MutableList<ClassDetail.Job>)
        /**
         * The ClassBean is nullable, so the view must handle the case of no class.
         */
        fun initClass(classBean: ClassBean?)
        fun select(tag: Int)
    }

    interface Presenter{
        fun getClassDetail()
        fun loadClasses()
        fun inviteStudent()
        fun showSelectClass(v: android.view.View)
        fun taskItemClick(id: Int, position: Int)
        fun enterSignIn()
        fun enterCurriculum()
        fun enterAnnouncement()
        fun enterAssignWork()
    }

    interface Model{
        fun getClassDetail(context: Context, page: Int, onComplete: (ClassDetail) -> Unit, onError: (Throwable) -> Unit)
        fun getClass(context: Context, onComplete: (List<ClassBean>) -> Unit, onError: (Throwable) -> Unit)
    }
}
