package com.lanritix.blepen.interfaces;

/**
 * 设置笔时间结果, 0 success, 1 failure
 */
public interface OnSetBleTimeCallBack {

    void setBleTime(int state);
}
