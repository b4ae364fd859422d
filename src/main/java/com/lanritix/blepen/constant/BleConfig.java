package com.lanritix.blepen.constant;

/**
 * 蓝牙配置
 */
public class BleConfig {

    /**
     * Time of the first write packet, in milliseconds; 0 until one is seen.
     */
    public static long timeMills = 0;
}
