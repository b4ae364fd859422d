package com.lanritix.blepen.test.bean;

/**
 * 笔尖校正的一个采样点：编号和坐标. Read by the native testcase-lib by field name.
 */
public class S_SRC_CORRECT_DATA {

    public int pair_id;
    public float x;
    public float y;

    public S_SRC_CORRECT_DATA(int pair_id, float x, float y) {
        this.pair_id = pair_id;
        this.x = x;
        this.y = y;
    }
}
