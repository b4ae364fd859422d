/*
 * Callback delivering a BlePenBatteryInfo in answer to an active battery query.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.BlePenBatteryInfo;

/**
 * 主动获取的电量信息
 */
public interface OnBlePenBatteryStatusCallBack {

    void onBlePenBatteryStatus(BlePenBatteryInfo blePenBatteryInfo);
}
