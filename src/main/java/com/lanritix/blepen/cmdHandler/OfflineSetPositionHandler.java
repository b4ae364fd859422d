/*
 * Decodes the reply to setting the offline-transfer start position. Byte 1 is read as an unsigned
 * flag, bytes 2–5 as the offline data length and bytes 6–9 as an offset, with convertByteData used
 * for both. The resulting SetOfflinePositionInfo is logged and passed to the callback if one is
 * set. A packet that is too short throws, and the exception is only printed.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.bean.SetOfflinePositionInfo;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.utils.BleHCUtil;

public class OfflineSetPositionHandler extends CmdHandler {

    public final String TAG = OfflineSetPositionHandler.class.getSimpleName();


    @Override
    public void execute() {
        try {
            int isStart = data[1] & 0xFF;
            int offlineDataLength = (int) BleHCUtil.getInstance().convertByteData(data, 2, 5, 0);
            int offset = (int) BleHCUtil.getInstance().convertByteData(data, 6, 9, 0);
            SetOfflinePositionInfo setOfflinePositionInfo = new SetOfflinePositionInfo(isStart, offlineDataLength, offset);
            setLogSuc("设置离线数据传输开始位置: " + setOfflinePositionInfo.toString());
            if (null == onBlePenDataCallBack) return;
            onBlePenDataCallBack.setOfflinePosition(setOfflinePositionInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
