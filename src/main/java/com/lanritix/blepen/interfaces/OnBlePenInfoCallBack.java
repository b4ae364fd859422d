/*
 * Callback that hands over the pen's basic details as a BlePenInfo.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.BlePenInfo;

/**
 * 蓝牙笔基本信息
 */
public interface OnBlePenInfoCallBack {

    void onGetBlePenInfo(BlePenInfo blePenInfo);
}
