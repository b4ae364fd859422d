/*
 * Groups two correction sample points into one array.
 */
package com.lanritix.blepen.test.bean;

/**
 * 一对校正采样点：[0] 正常点，[1] 保留点
 */
public class S_SRC_CORRECT_PAIR {

    public S_SRC_CORRECT_DATA[] pair_coord;

    public S_SRC_CORRECT_PAIR(S_SRC_CORRECT_DATA normal, S_SRC_CORRECT_DATA reserved) {
        this.pair_coord = new S_SRC_CORRECT_DATA[]{normal, reserved};
    }

    /**
     * Returns the live array itself, so changes made by callers alter this pair.
     */
    public S_SRC_CORRECT_DATA[] getPair_coord() {
        return pair_coord;
    }
}
