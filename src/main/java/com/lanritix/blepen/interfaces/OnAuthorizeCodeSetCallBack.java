/*
 * Callback carrying an integer state after an authorize code is set.
 */
package com.lanritix.blepen.interfaces;

/**
 * 设置授权码结果, 0 success
 */
public interface OnAuthorizeCodeSetCallBack {

    void onAuthroizeCodeSet(int state);
}
