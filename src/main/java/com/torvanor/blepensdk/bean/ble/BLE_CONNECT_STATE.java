package com.torvanor.blepensdk.bean.ble;

/**
 * Connection and Bluetooth availability states carried by BleConnectStatus.
 */
public enum BLE_CONNECT_STATE {
    START,//开始连接
    SUCCESSFUL,//连接成功
    FAIL,//连接失败
    DISCONNECTED,//连接已断开
    DISCOVERY,//正在搜索
    SHOWDEVICE,//连接展示
    BLUETOOTH_NO,//手机不支持蓝牙
    BLUETOOTH_OFF//蓝牙未打开
}
