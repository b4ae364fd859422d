/*
 * Callback delivering the pen's parameters read back as a BlePenParameterInfo.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.BlePenParameterInfo;

/**
 * 蓝牙笔参数
 */
public interface OnParameterGetCallBack {

    void onParameterGet(BlePenParameterInfo blePenParameterInfo);
}
