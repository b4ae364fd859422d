/*
 * Listener whose back method receives the result of an offline file query.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.OfflineFileInfo;

/**
 * 离线文件信息
 */
public interface OnQueryOfflineFileInfoListener {

    void back(OfflineFileInfo offlineFileInfo);
}
