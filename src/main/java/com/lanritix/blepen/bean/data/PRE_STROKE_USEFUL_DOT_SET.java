package com.lanritix.blepen.bean.data;

import java.util.ArrayList;

/**
 * 上一笔画的可用点集合, filled by the native filter.
 */
public class PRE_STROKE_USEFUL_DOT_SET {

    public ArrayList<OID_DOT_VAL> stroke_dot_array = new ArrayList<>();

    public PRE_STROKE_USEFUL_DOT_SET() {
    }
}
