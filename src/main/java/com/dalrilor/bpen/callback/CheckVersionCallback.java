package com.dalrilor.bpen.callback;

/**
 * Result of a firmware version check.
 */
public interface CheckVersionCallback {
    void callback(int code, String serverVersion, String downloadUrl);

    void onError(int code, String msg);
}
