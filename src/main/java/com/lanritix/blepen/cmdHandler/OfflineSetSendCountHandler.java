/*
 * Decodes the reply to setting the offline send count. Bytes 1–4 give the count and bytes 5–8 give
 * the offset, both read through convertByteData. The result is wrapped in SetOfflineSendCountInfo,
 * logged and passed to the callback if one is set. Parse errors are only printed.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.bean.SetOfflineSendCountInfo;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.utils.BleHCUtil;

public class OfflineSetSendCountHandler extends CmdHandler {

    public final String TAG = OfflineSetSendCountHandler.class.getSimpleName();


    @Override
    public void execute() {
        try {
            int sendCount = (int) BleHCUtil.getInstance().convertByteData(data, 1, 4, 0);
            int sendOffset = (int) BleHCUtil.getInstance().convertByteData(data, 5, 8, 0);
            SetOfflineSendCountInfo setOfflineSendCountInfo = new SetOfflineSendCountInfo(sendCount, sendOffset);
            setLogSuc("设置离线数据传输开始位置: " + setOfflineSendCountInfo.toString());
            if (null == onBlePenDataCallBack) return;
            onBlePenDataCallBack.setOfflineSendCount(setOfflineSendCountInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
