package com.lanritix.blepen.interfaces;

/**
 * 写在未授权码纸上, with its page code
 */
public interface OnUnAuthorizeCallBack {

    void unAuthorizeCallBack(int pageCode);
}
