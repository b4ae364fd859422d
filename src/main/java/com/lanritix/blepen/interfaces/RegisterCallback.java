/*
 * Registration callbacks: a start, a completion with a RegisterResponse, or an error with its
 * exception.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.base.RegisterResponse;

/**
 * 注册（请求码纸资源、验证）回调
 */
public interface RegisterCallback {

    void onStart();

    void onComplete(RegisterResponse<?> response);

    void onError(Exception e);
}
