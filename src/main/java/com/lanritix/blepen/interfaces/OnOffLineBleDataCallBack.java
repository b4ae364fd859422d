/*
 * Callback that delivers the offline data status as an OffLineDataStatus object.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.OffLineDataStatus;

/**
 * 离线数据状态
 */
public interface OnOffLineBleDataCallBack {

    void onOffLineDataStatus(OffLineDataStatus status);
}
