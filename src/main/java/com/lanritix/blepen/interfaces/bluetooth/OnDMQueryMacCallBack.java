/*
 * Callback delivering, as a string, the device address the pen reports.
 */
package com.lanritix.blepen.interfaces.bluetooth;

/**
 * 查询笔连接的蓝牙设备地址
 */
public interface OnDMQueryMacCallBack {

    void onDmQueryMac(String mac);
}
