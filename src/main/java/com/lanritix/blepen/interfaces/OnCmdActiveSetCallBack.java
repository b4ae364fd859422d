package com.lanritix.blepen.interfaces;

/**
 * 设置激活时间结果, time in seconds
 */
public interface OnCmdActiveSetCallBack {

    void onCmdActiveSet(boolean isSuccess, long activeTime);
}
