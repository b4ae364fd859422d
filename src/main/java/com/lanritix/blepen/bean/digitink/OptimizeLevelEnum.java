/*
 * Lists the digital ink optimisation levels; only one is defined.
 */
package com.lanritix.blepen.bean.digitink;

/**
 * 数字墨水优化等级
 */
public enum OptimizeLevelEnum {
    OPTIMIZE_MID_SPECIAL
}
