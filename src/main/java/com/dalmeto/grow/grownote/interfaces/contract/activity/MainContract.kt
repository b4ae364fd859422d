/*
 * Defines the roles of the main screen, which covers Bluetooth pen scanning, permissions, joining
 * a shared class and local storage of pen writing. The View extends UiOperation. The Presenter
 * forwards Activity results and permission results, and the Model adds classes, reads page sizes
 * and saves write data.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity

import android.content.Context
import android.content.Intent
import com.dalmeto.grow.grownote.interfaces.UiOperation
import com.torvanor.blepensdk.bean.BBBBookInfo
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.bean.MCBleDevice

interface MainContract {
    interface View : UiOperation{
        fun updateBle()


        fun viewInit()
    }

    interface Presenter {
        fun startScanBle()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * This is the only Presenter method that returns a value; it gives a synchronous yes or no
         * for a scanned device.
         */
        fun checkBlePen(mcBleDevice: MCBleDevice): Boolean

        fun checkShareAddClass()

        fun reCheckPermission()

        fun deleteTeacherJson()
        fun applyPermission()
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )
    }


    /**
     * Only saveBleWriteDataToLocal has no callbacks, so its caller gets no completion or error
     * signal.
     */
    interface Model {
        fun addClass(context: Context, id: String, name: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

        fun  getAllPageSize(context: Context,  onComplete: (List<BBBBookInfo>) -> Unit, onError: (Throwable) -> Unit)

        /**
         * The list is nullable, so implementations must handle null.
         */
        fun saveBleWriteDataToLocal(context: Context, list: List<BleWriteInfo>?)
    }
}
