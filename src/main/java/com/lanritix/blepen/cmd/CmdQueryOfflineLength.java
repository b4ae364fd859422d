/*
 * Builds the query for the length of offline data held on the pen. Unlike the parameter commands,
 * it passes only two codes to Cmd, a query code and its reply code, and sets no parameter bytes.
 * setCmdInfo builds the data with a key warning value of 3.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnGetOfflineDataLengthCallBack;

/**
 * <p>
 * 类介绍：检查离线数据长度指令
 */
public class CmdQueryOfflineLength extends Cmd {

    public static final String TAG = CmdQueryOfflineLength.class.getSimpleName();
    public OnGetOfflineDataLengthCallBack onGetOfflineDataLengthCallBack;

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(3);
    }

    public CmdQueryOfflineLength() {
        super(CmdCodes.getInstance().QUERY_HISTORY,CmdCodes.getInstance().REPLY_UNLINE_QUERY);
        setCmdName(TAG);
        setCmdDetail("");
    }

    public CmdQueryOfflineLength(OnGetOfflineDataLengthCallBack onGetOfflineDataLengthCallBack) {
        this();
        this.onGetOfflineDataLengthCallBack = onGetOfflineDataLengthCallBack;
        HcBle.getInstance().setOnGetOfflineDataLengthCallBack(onGetOfflineDataLengthCallBack);
    }

    public OnGetOfflineDataLengthCallBack getOnGetOfflineDataLengthCallBack() {
        return onGetOfflineDataLengthCallBack;
    }

    /**
     * Changes only the field; the callback that the constructor registered on HcBle is left in
     * place.
     */
    public void setOnGetOfflineDataLengthCallBack(OnGetOfflineDataLengthCallBack onGetOfflineDataLengthCallBack) {
        this.onGetOfflineDataLengthCallBack = onGetOfflineDataLengthCallBack;
    }
}
