/*
 * Scan callbacks: one at start, one per device found, and a device list at the end.
 */
package com.torvanor.blepensdk.listener;

import com.torvanor.blepensdk.bean.MCBleDevice;

import java.util.List;

public interface OnBleDeviceScanListener {
    void onBleScanStart();

    void onScaning(MCBleDevice bleDevice);

    void onBleScanFinish(List<MCBleDevice> bleDeviceList);
}
