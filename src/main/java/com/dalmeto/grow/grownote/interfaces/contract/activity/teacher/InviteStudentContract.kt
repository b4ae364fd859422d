/*
 * Declares empty model, view and presenter roles with no required methods.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

/**
 * @FileName InviteStudentContract.kt
 */
interface InviteStudentContract {

    interface Model {

    }


    interface View {

    }


    interface Presenter {

    }
}
