/*
 * Single callback delivering the queried authorization switch state as an integer.
 */
package com.lanritix.blepen.interfaces;

/**
 * 查询授权开关结果
 */
public interface OnAuthorizeQueryCallback {

    void OnAuthorizeQueryCallback(int state);
}
