/*
 * Restarts the pen SDK's BLE scan when the Bluetooth adapter turns on, and stops the search when
 * it turns off. It uses the presenter's activity as the scan context.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torvanor.blepensdk.MCSDKManagerHelper

class BluetoothChangeReceiver(
    private val presenter: MainPresenter
    ) : BroadcastReceiver() {
    override fun onReceive(contet: Context?, intent: Intent?) {
        // A missing extra gives 0 and a null intent gives null; neither matches a state, so the
        // broadcast is ignored.
        val blueState = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
        when (blueState) {
            BluetoothAdapter.STATE_ON -> {
                MCSDKManagerHelper.getInstance().scanBleDevice(presenter.mView.get()!!)
            }
            BluetoothAdapter.STATE_OFF -> {
                MCSDKManagerHelper.getInstance().stopSearchBltDevice()
            }
        }
    }
}
