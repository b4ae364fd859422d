/*
 * Callback delivering the upgrade status the pen reports, wrapped in OTAUpdateInfo.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.ota.OTAUpdateInfo;

/**
 * 笔端返回的升级状态
 */
public interface OnOTAUpdateInfoCallBack {

    void otaUpdateInfo(OTAUpdateInfo otaUpdateInfo);
}
