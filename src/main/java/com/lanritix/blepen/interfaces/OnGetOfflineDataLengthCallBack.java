/*
 * Callback reporting the number of offline records as a single int.
 */
package com.lanritix.blepen.interfaces;

/**
 * 离线数据条数
 */
public interface OnGetOfflineDataLengthCallBack {

    void onGetOfflineDataLength(int length);
}
