/*
 * Pairs a connection state with the BleDevice it concerns, so one object can carry both to whoever
 * receives it.
 */
package com.torvanor.blepensdk.bean.ble;

import com.clj.fastble.data.BleDevice;

public class BleConnectStatus {
    private BLE_CONNECT_STATE bleConnectState;
    private BleDevice bleDevice;

    /**
     * Leaves bleDevice null, so getBleDevice returns null until setBleDevice is called.
     */
    public BleConnectStatus(BLE_CONNECT_STATE bleConnectState) {
        this.bleConnectState = bleConnectState;
    }

    public BleConnectStatus(BLE_CONNECT_STATE bleConnectState, BleDevice bleDevice) {
        this.bleConnectState = bleConnectState;
        this.bleDevice = bleDevice;
    }

    public BLE_CONNECT_STATE getBleConnectState() {
        return bleConnectState;
    }

    public void setBleConnectState(BLE_CONNECT_STATE bleConnectState) {
        this.bleConnectState = bleConnectState;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
