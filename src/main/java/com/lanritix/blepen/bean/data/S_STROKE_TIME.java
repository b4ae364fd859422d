package com.lanritix.blepen.bean.data;

/**
 * 笔画时间（秒、毫秒）。Read by the native filter by field name.
 */
public class S_STROKE_TIME {

    public int time_s;
    public int time_ms;

    public S_STROKE_TIME(int time_s, int time_ms) {
        this.time_s = time_s;
        this.time_ms = time_ms;
    }
}
