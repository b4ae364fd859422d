/*
 * Listener receiving digital ink output together with a flag named isFullDraw.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.digitink.DigitInkInfo;

/**
 * 数字墨水输出
 */
public interface OnDigitInkListener {

    void onDigitInk(DigitInkInfo digitInkInfo, boolean isFullDraw);
}
