/*
 * Builds the pen-info request from the single BLE_INFO code, with no parameter set here, and sets
 * key warn 1 when setCmdInfo runs. The callback constructor hands the info callback to HcBle
 * through setGetBlePenInfoCallBack. It also registers this object as its own command-state
 * listener.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.interfaces.OnCmdStateCallBack;

/**
 * 获取蓝牙笔状态
 */
public class CmdGetBlePenInfo extends Cmd implements OnCmdStateCallBack {
    public static final String TAG = "CmdGetBlePenInfo";
    public OnBlePenInfoCallBack onBlePenInfoCallBack;

    public CmdGetBlePenInfo() {
        super(CmdCodes.getInstance().BLE_INFO);
        setCmdName(TAG);
        setCmdDetail("");
    }

    public CmdGetBlePenInfo(OnBlePenInfoCallBack onBlePenInfoCallBack) {
        this();
        this.onBlePenInfoCallBack = onBlePenInfoCallBack;
        HcBle.getInstance().setGetBlePenInfoCallBack(onBlePenInfoCallBack);
        // Only the callback constructor registers the state listener; an instance made with the
        // no-argument constructor does not.
        setOnCmdStateCallBack(this);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(1);
    }

    public OnBlePenInfoCallBack getOnBlePenInfoCallBack() {
        return onBlePenInfoCallBack;
    }

    public void setOnBlePenInfoCallBack(OnBlePenInfoCallBack onBlePenInfoCallBack) {
        this.onBlePenInfoCallBack = onBlePenInfoCallBack;
    }

    @Override
    public void onCmdState(Cmd cmd) {

    }
}
