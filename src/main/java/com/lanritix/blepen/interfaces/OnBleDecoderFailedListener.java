/*
 * Listener handed one XYInfo per call for a point that failed decoding.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.decode.XYInfo;

/**
 * 解码失败的点
 */
public interface OnBleDecoderFailedListener {

    void onBleDecoderFailedListener(XYInfo xyInfo);
}
