package com.lanritix.blepen.bean.base;

/**
 * 请求基类; requestParam is the JSON body that is posted.
 */
public class BaseBean {

    public String requestParam;
}
