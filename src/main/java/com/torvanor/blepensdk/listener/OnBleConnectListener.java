/*
 * Callbacks for connection start, success, failure with a message, and disconnection.
 */
package com.torvanor.blepensdk.listener;

public interface OnBleConnectListener {
    void onBleConnectStart();

    void onBleConnectSuccess();

    void onBleConnectFail(String msg);

    void onBleDisConnect();
}
