/*
 * Listener whose back method receives the outcome of setting the offline send count.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.SetOfflineSendCountInfo;

/**
 * 设置离线发送条数结果
 */
public interface OnSetOfflineSendCountListener {

    void back(SetOfflineSendCountInfo setOfflineSendCountInfo);
}
