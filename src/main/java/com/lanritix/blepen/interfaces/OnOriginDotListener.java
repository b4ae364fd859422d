/*
 * Listener handed a single decoded XYInfo point on each call.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.decode.XYInfo;

/**
 * 每个解码后的点
 */
public interface OnOriginDotListener {

    void onOriginDot(XYInfo xyInfo);
}
