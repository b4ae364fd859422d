/*
 * Three log severities, declared in the order INFO, WARN, ERROR.
 */
package com.lanritix.blepen.log.bean;

/**
 * log的等级
 */
public enum LOG_LEVEL {
    INFO,
    WARN,
    ERROR
}
