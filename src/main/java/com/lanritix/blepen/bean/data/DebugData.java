package com.lanritix.blepen.bean.data;

/**
 * 一条调试数据记录 (7 bytes): a 2-byte value, one unsigned byte and a 4-byte value, in that order
 * on the wire.
 */
public class DebugData {

    public int penData0;
    public int penData2;
    public int penData1;

    public DebugData(int penData0, int penData2, int penData1) {
        this.penData0 = penData0;
        this.penData2 = penData2;
        this.penData1 = penData1;
    }
}
