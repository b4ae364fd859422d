/*
 * Lists the pen brands the SDK tells apart.
 */
package com.torvanor.blepensdk.bean;

public enum BleDeviceBrand {
    LANRITIX,//弘辰
    BBB
}
