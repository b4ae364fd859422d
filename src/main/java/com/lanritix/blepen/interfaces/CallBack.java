/*
 * One-method callback reporting whether an operation succeeded or failed.
 */
package com.lanritix.blepen.interfaces;

/**
 * 操作结果回调
 */
public interface CallBack {

    void callBack(boolean isSuccess);
}
