/*
 * Listener receiving SDK log entries, one SDKLog object per call.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.log.bean.SDKLog;

/**
 * SDK log
 */
public interface OnSDKLogListener {

    void onSDKLog(SDKLog sdkLog);
}
