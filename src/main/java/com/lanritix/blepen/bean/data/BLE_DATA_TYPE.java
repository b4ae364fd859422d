/*
 * Four plain constants with no fields, so only their names and order tell them apart.
 */
package com.lanritix.blepen.bean.data;

/**
 * 蓝牙原始数据的类型：全部原始包、普通命令包、书写包、错误包
 */
public enum BLE_DATA_TYPE {
    ALL,
    NORMAL,
    WRITE,
    ERROR
}
