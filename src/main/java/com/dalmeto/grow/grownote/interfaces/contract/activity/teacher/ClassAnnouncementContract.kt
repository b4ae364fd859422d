/*
 * Declares empty model, view and presenter roles, so implementations take on no required methods.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

/**
 * @FileName ClassAnnouncementContract.kt
 */
interface ClassAnnouncementContract {

    interface Model {

    }


    interface View {

    }


    interface Presenter {

    }
}
