package com.lanritix.blepen.interfaces;

import java.util.List;

/**
 * 获取到笔端授权码, with every code range collected so far
 */
public interface OnAuthorizeCodeGetCallback {

    void onAuthorizeCodeGet(List<Integer[]> authorizeCodeList);
}
