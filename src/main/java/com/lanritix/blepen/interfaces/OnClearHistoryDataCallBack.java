/*
 * Callback reporting with a boolean whether clearing the pen's history data succeeded.
 */
package com.lanritix.blepen.interfaces;

/**
 * 清除历史数据结果
 */
public interface OnClearHistoryDataCallBack {

    void clearHistoryData(boolean isSuccess);
}
