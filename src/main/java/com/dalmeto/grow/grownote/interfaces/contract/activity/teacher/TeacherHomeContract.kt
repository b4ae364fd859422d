/*
 * Lays out roles where the presenter fetches user detail and the view renders the resulting User.
 * The model is empty.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import com.example.utilsmodule.bean.User

/**
 * @FileName TeacherHomeContract.kt
 */
interface TeacherHomeContract {

    interface Model {
    }


    interface View {

        fun update(user: User)
    }


    interface Presenter {

        fun itemClick(id: Int, position: Int)

        fun getUserDetail()
    }
}
