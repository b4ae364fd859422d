/*
 * Listener for an OTA upgrade with ready, float progress and finish callbacks.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.ota.OTAUpdateInfo;

/**
 * OTA升级进度
 */
public interface OnOTAUptateListener {

    void onReady(OTAUpdateInfo otaUpdateInfo);

    void onProgress(float progress);

    void onFinish();
}
