/*
 * Builds the command that starts or pauses reading offline data, using ENABLE_HISTORY and
 * REPLY_SEND_OFFLINE with an empty parameter. The start flag is written both to this object and to
 * the shared HcBle.isGetOffLineData field. setCmdInfo builds the data before setting key warn 4.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnOffLineBleDataCallBack;

public class CmdGetOfflineData extends Cmd {
    public static final String TAG = "CmdGetOfflineData";
    public OnOffLineBleDataCallBack onOffLineBleDataCallBack;
    public boolean isStart;

    /**
     * This delegates to the flag constructor first, so the HcBle flag is already set before the
     * callback is handed over.
     */
    public CmdGetOfflineData(boolean isGetOffLineData, OnOffLineBleDataCallBack onOffLineBleDataCallBack) {
        this(isGetOffLineData);
        this.onOffLineBleDataCallBack = onOffLineBleDataCallBack;
        HcBle.getInstance().setOnOfflineBleDataCallBack(onOffLineBleDataCallBack);
    }

    public CmdGetOfflineData(boolean isGetOffLineData) {
        super(CmdCodes.getInstance().ENABLE_HISTORY, CmdCodes.getInstance().REPLY_SEND_OFFLINE);
        setCmdName(TAG);
        setCmdDetail("开始/暂停离线数据");
        setPara(new byte[]{});
        // The shared flag changes as soon as the command is constructed, whether or not it is ever
        // sent.
        HcBle.getInstance().isGetOffLineData = isGetOffLineData;
        this.isStart = isGetOffLineData;
        setCmdDetail("");
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(4);
    }

    public OnOffLineBleDataCallBack getOnOffLineBleDataCallBack() {
        return onOffLineBleDataCallBack;
    }

    public void setOnOffLineBleDataCallBack(OnOffLineBleDataCallBack onOffLineBleDataCallBack) {
        this.onOffLineBleDataCallBack = onOffLineBleDataCallBack;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Updates only isStart; HcBle.isGetOffLineData is not touched here.
     */
    public void setStart(boolean start) {
        isStart = start;
    }
}
