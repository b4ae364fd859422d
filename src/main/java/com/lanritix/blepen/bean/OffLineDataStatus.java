/*
 * States of an offline data transfer, from idle through in progress to finished or failed.
 */
package com.lanritix.blepen.bean;

/**
 * 离线数据传输状态
 */
public enum OffLineDataStatus {
    DEFAULT,
    TRANSITTING,
    FINISHED,
    ERROR
}
