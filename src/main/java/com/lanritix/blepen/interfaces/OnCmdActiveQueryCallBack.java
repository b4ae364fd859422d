package com.lanritix.blepen.interfaces;

/**
 * 查询激活时间结果, time in seconds
 */
public interface OnCmdActiveQueryCallBack {

    void onCmdActiveQuery(boolean isSuccess, long activeTime);
}
