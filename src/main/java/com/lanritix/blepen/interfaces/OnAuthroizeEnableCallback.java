/*
 * Single callback giving the integer outcome of setting the authorization switch.
 */
package com.lanritix.blepen.interfaces;

/**
 * 设置授权开关结果, 0 success
 */
public interface OnAuthroizeEnableCallback {

    void onAuthroizeEnableCallback(int state);
}
