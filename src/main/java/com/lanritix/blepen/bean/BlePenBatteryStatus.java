package com.lanritix.blepen.bean;

/**
 * 蓝牙笔电量等级。Sent as the "key_battery" extra of the battery broadcasts, so it relies on enums
 * being Serializable.
 */
public enum BlePenBatteryStatus {
    LEVEL_FULL,
    LEVEL_2,
    LEVEL_3,
    LEVEL_LOW
}
