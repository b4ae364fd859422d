package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.helper.HcBle;

/**
 * Reply to starting or pausing the offline data transfer (CmdGetOfflineData). Byte 0 is the
 * result, 0 for success. The strokes themselves arrive later as normal write packets; a refused
 * start ends the transfer with ERROR.
 */
public class OfflineTransmissionHandler extends CmdHandler {

    public final String TAG = OfflineTransmissionHandler.class.getSimpleName();

    @Override
    public void execute() {
        int state = data != null && data.length > 0 ? data[0] & 0xFF : 0;
        boolean isStart = HcBle.getInstance().isGetOffLineData;
        setLogSuc((isStart ? "开始" : "暂停") + "离线数据传输: " + (state == 0 ? "成功" : "失败"), state != 0);
        if (state == 0 || !isStart) {
            return;
        }
        HcBle.getInstance().isGetOffLineData = false;
        HcBle.getInstance().offLineDataStatus = OffLineDataStatus.ERROR;
        if (onBlePenDataCallBack == null) {
            return;
        }
        onBlePenDataCallBack.onGetOfflineDataStatus(OffLineDataStatus.ERROR);
    }
}
