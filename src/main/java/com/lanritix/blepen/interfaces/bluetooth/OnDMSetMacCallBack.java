/*
 * Callback reporting with a boolean whether setting the pen's linked device succeeded.
 */
package com.lanritix.blepen.interfaces.bluetooth;

/**
 * 设置笔连接的蓝牙设备结果
 */
public interface OnDMSetMacCallBack {

    void onDMSetMac(boolean isSuccess);
}
