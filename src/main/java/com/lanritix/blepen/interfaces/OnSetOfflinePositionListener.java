/*
 * Listener whose back method receives the outcome of setting the offline start position.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.SetOfflinePositionInfo;

/**
 * 设置离线传输起始位置结果
 */
public interface OnSetOfflinePositionListener {

    void back(SetOfflinePositionInfo setOfflinePositionInfo);
}
