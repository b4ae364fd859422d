/*
 * Declares a UiOperation view with viewInit and updateBle; the presenter and model interfaces are
 * empty.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import com.dalmeto.grow.grownote.interfaces.UiOperation

interface WorkCircleContract {

    interface View : UiOperation {
        fun viewInit()
        fun updateBle()
    }

    interface Presenter {

    }

    interface Model {

    }
}
