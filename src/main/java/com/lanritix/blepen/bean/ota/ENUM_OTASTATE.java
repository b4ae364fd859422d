/*
 * Names the three states an OTA upgrade can be put into.
 */
package com.lanritix.blepen.bean.ota;

/**
 * OTA升级状态
 */
public enum ENUM_OTASTATE {
    START,
    PAUSE,
    CANCEL
}
