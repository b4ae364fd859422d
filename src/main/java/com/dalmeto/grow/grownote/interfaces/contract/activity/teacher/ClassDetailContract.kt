/*
 * Lays out roles for a class detail screen, whose view receives a list of fragments and an Int tag
 * to select.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import androidx.fragment.app.Fragment

/**
 * @FileName ClassDetailContract.kt
 */
interface ClassDetailContract {

    interface Model {

    }


    interface View {
        fun initAdapter(list: List<Fragment>)

        fun select(tag: Int)
    }


    interface Presenter {

        fun getAdapterList(classId: String, roleType: Int)
    }
}
