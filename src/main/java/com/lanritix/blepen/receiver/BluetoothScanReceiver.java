/*
 * Forwards classic Bluetooth discovery broadcasts to the scan listener held by the
 * BluetoothSPPManager singleton. Discovery start goes to onScanStarted, each found device to
 * onScanning and discovery end to onScanFinished. The listener is looked up again for every
 * broadcast, and the broadcast is ignored when no listener is set. Any other action does nothing.
 */
package com.lanritix.blepen.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanritix.blepen.helper.BluetoothSPPManager;

public class BluetoothScanReceiver extends BroadcastReceiver {
    public final String TAG = BluetoothScanReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            if (BluetoothSPPManager.getInstance().getOnBluetoothScanListener() != null) {
                BluetoothSPPManager.getInstance().getOnBluetoothScanListener().onScanStarted();
            }
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // 从intent中获取设备
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            device.getBondState();
            if (BluetoothSPPManager.getInstance().getOnBluetoothScanListener() != null) {
                // The device from the EXTRA_DEVICE extra is passed on as it is and the receiver
                // keeps no device list, so a device reported twice is delivered twice.
                BluetoothSPPManager.getInstance().getOnBluetoothScanListener().onScanning(device);
            }

        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            if (BluetoothSPPManager.getInstance().getOnBluetoothScanListener() != null) {
                BluetoothSPPManager.getInstance().getOnBluetoothScanListener().onScanFinished();
            }

        }
    }

}
