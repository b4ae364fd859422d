/*
 * Declares the roles for showing one class's members: the presenter and the model both take a
 * class id, and the model returns a single ClassMember object, not a list, through onComplete.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher

import android.content.Context
import com.torvanor.blepensdk.bean.ClassMember

interface ClassMembersContract {

    interface View{
        fun updateClassMembers(classMember: ClassMember)
    }

    interface Presenter{
        fun getClassMembers(classId: String)
    }

    interface Model{
        fun getClassMembers(context: Context, classId: String, onComplete: (ClassMember) -> Unit, onError: (Throwable) -> Unit)
    }
}
