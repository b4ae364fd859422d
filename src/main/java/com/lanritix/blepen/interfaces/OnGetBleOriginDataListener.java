/*
 * Listener receiving raw Bluetooth bytes together with the BLE_DATA_TYPE they belong to.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.data.BLE_DATA_TYPE;

/**
 * 蓝牙原始数据
 */
public interface OnGetBleOriginDataListener {

    void onGetBleOriginData(byte[] data, BLE_DATA_TYPE dataType);
}
