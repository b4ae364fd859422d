/*
 * Declares View, Presenter and Model roles with no methods in any of them.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

interface CloudLibraryContract {
    interface View {}
    interface Presenter {

    }
    interface Model {

    }
}
