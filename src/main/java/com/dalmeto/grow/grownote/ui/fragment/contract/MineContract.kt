/*
 * Declares a UiOperation view with viewInit and updateBle for this page; the presenter and model
 * declare nothing.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import com.dalmeto.grow.grownote.interfaces.UiOperation

interface MineContract {

    interface View : UiOperation {
        fun viewInit()
        fun updateBle()
    }

    interface Presenter {

    }

    interface Model {

    }
}
