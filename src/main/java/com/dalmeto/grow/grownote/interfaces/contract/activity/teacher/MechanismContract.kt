/*
 * Lays out roles for submitting a mechanism's details. The address is picked from a dialog, and
 * the flow includes a runtime permission request.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context

/**
 * @FileName MechanismContract.kt
 */
interface MechanismContract {

    interface Model {

        fun submit(context: Context, name: String, location: String,
                   address: String, phone: String, profile: String, longitude: String, latitude: String,
                   onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {

        fun setAddress(address: String)
    }


    interface Presenter {

        /**
         * This submit lacks the longitude and latitude that the model's submit requires. A
         * presenter implementation must therefore obtain them itself before calling the model.
         */
        fun submit(name: String, location: String, address: String, phone: String, profile: String)

        fun showSelectAddressDialog()

        fun applyPermission()

        /**
         * Takes the same parameters as Activity.onRequestPermissionsResult.
         */
        fun onRequestPermissionsResult(requestCode: Int,
                                       permissions: Array<out String>,
                                       grantResults: IntArray)

    }


}
