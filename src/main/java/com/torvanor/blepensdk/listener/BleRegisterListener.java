/*
 * Callbacks reporting whether registration succeeded or failed with a message.
 */
package com.torvanor.blepensdk.listener;

public interface BleRegisterListener {
    void onBleRegisterSuccess();

    void onBleRegisterError(String errorMsg);
}
