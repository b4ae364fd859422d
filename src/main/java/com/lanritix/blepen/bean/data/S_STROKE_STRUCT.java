/*
 * Bundles the previous stroke's time, page code and last reliable dots in public fields for the
 * native filter. Each setter only assigns.
 */
package com.lanritix.blepen.bean.data;

import java.util.List;

/**
 * 上一笔画：时间、页码和最后可靠的点。Read by the native filter by field name.
 */
public class S_STROKE_STRUCT {

    public S_STROKE_TIME stroke_time;
    public int code_val;
    /**
     * Stays null until setLast_reliable_dot is called.
     */
    public List<OID_DOT_VAL> last_reliable_dot;

    public S_STROKE_STRUCT() {
    }

    public void setStroke_time(S_STROKE_TIME stroke_time) {
        this.stroke_time = stroke_time;
    }

    public void setCode_val(int code_val) {
        this.code_val = code_val;
    }

    public void setLast_reliable_dot(List<OID_DOT_VAL> last_reliable_dot) {
        this.last_reliable_dot = last_reliable_dot;
    }
}
