/*
 * Pairs a UiOperation view offering viewInit and updateBle with empty presenter and model
 * interfaces.
 */
package com.dalmeto.grow.grownote.ui.fragment.contract

import com.dalmeto.grow.grownote.interfaces.UiOperation

interface FrontPageContract {

    interface View : UiOperation {
        fun viewInit()
        fun updateBle()
    }

    interface Presenter {

    }

    interface Model {

    }
}
