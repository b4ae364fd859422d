package com.torvanor.blepensdk.bean;

/**
 * A pen found by the scan: deviceId is its Bluetooth address, the brand picks the SDK that
 * connects it, and connect is set while the link is up.
 */
public class MCBleDevice {
    private String deviceId;
    private String name;
    private BleDeviceBrand bleDeviceBrand;
    private boolean connect;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BleDeviceBrand getBleDeviceBrand() {
        return bleDeviceBrand;
    }

    public void setBleDeviceBrand(BleDeviceBrand bleDeviceBrand) {
        this.bleDeviceBrand = bleDeviceBrand;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
