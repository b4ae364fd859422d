package com.lanritix.blepen.bean.authorize;

/**
 * 服务器返回的授权信息 (the "Permission" object of the paper resource reply), read with Gson.
 */
public class AuthorizeCodeInfo {
}
