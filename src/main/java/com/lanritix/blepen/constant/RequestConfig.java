package com.lanritix.blepen.constant;

/**
 * 请求码
 */
public class RequestConfig {

    /**
     * 请求打开蓝牙
     */
    public static final int REQUEST_BLE_CODE = 0x101;
}
