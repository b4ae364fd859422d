/*
 * Forwards BLE scan results to the delegate, but only for devices that pass a filter. A device
 * passes when its address matches the target set through setAddress, ignoring case, and that match
 * also raises the found flag. A device also passes when its name satisfies StringCheck.matchesPen.
 * setAddress clears found, so the flag only reports sightings of the current target.
 */
package com.dalrilor.bpen.callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.dalrilor.bpen.common.CommonUtil;
import com.dalrilor.bpen.common.StringCheck;
import com.dalrilor.bpen.delegate.BlueDelegate;

public class BlePenScanCallback implements BluetoothAdapter.LeScanCallback{
    String address;
    BlueDelegate delegate;
    boolean found = false;
    public BlePenScanCallback(Context mContext, BlueDelegate delegate) {
        found = false;
        this.delegate = delegate;
    }

    public String getAddress() {
        return this.address;
    }

    public void setDelegate(BlueDelegate delegate) {
        this.delegate = delegate;
    }

    public void setAddress(String address) {
        this.address = address;
        this.found = false;
    }

    public boolean getFound() {
        return this.found;
    }



    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // The address check comes first, so the target is forwarded even if it has no name or its
        // name fails the pen pattern.
        if (!CommonUtil.isEmpty(address) && address.toUpperCase().equals(bluetoothDevice.getAddress().toUpperCase())) {
            found = true;
        } else if(bluetoothDevice.getName() == null || StringCheck.matchesPen(bluetoothDevice.getName()) == false){
            return;
        }
        delegate.didDiscoverWithPen(bluetoothDevice, rssi);
    }
}
