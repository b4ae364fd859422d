/*
 * Callback reporting with a boolean whether clearing the activation time succeeded.
 */
package com.lanritix.blepen.interfaces;

/**
 * 清除激活时间结果
 */
public interface OnCmdActiveClearCallBack {

    void onCmdActiveClear(boolean isSuccess);
}
