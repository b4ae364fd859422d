package com.lanritix.blepen.bean;

/**
 * 点的状态：落笔、移动、抬笔。Parcels store the ordinal, so the order of the constants must not change.
 */
public enum DotStatus {
    DOWN,
    MOVE,
    UP
}
