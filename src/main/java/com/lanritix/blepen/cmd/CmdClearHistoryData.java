/*
 * Builds the command that clears history data, with the single parameter byte 8 and reply codes
 * REPLY_SEND_CLEAR_HISTORY and REPLY_CHILD_CLEAR_HISTORY. The optional callback is kept here and
 * handed to HcBle. setCmdInfo builds the data before setting key warn 5.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnClearHistoryDataCallBack;

public class CmdClearHistoryData extends Cmd {
    public static final String TAG = "CmdClearHistoryData";
    public OnClearHistoryDataCallBack onClearHistoryDataCallBack;

    public CmdClearHistoryData() {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_SEND_CLEAR_HISTORY, CmdCodes.getInstance().REPLY_CHILD_CLEAR_HISTORY);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{8,});
    }

    public CmdClearHistoryData(OnClearHistoryDataCallBack onClearHistoryDataCallBack) {
        this();
        this.onClearHistoryDataCallBack = onClearHistoryDataCallBack;
        HcBle.getInstance().setOnClearHistoryDataCallBack(onClearHistoryDataCallBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(5);
    }

    public OnClearHistoryDataCallBack getOnClearHistoryDataCallBack() {
        return onClearHistoryDataCallBack;
    }

    /**
     * Replaces only the local field and does not reach HcBle.
     */
    public void setOnClearHistoryDataCallBack(OnClearHistoryDataCallBack onClearHistoryDataCallBack) {
        this.onClearHistoryDataCallBack = onClearHistoryDataCallBack;
    }
}
