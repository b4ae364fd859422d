/*
 * Declares the roles for a paged task list of one class: the model fetches a page by its number
 * and the class id, and the view takes each list, refreshes, or is told that no more pages remain.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher

import android.content.Context
import com.example.utilsmodule.bean.ClassTask

interface ClassTaskContract {

    interface View{
        fun refreshList()
        fun setNoMore()
        fun updateTaskList(list: MutableList<ClassTask>)
    }

    interface Presenter{
        fun getClassTask()
        fun itemClick(id: Int, position: Int)
        fun setClassId(id: String)
    }

    interface Model{
        fun getClassTask(context: Context, page: Int, classId: String, onComplete: (List<ClassTask>) -> Unit, onError: (Throwable) -> Unit)
    }
}
