/*
 * Builds the battery-status request using BLE_BATTERY, reply codes REPLY_BATTERY_STATUS and
 * REPLY_CHILD_BATTERY, and the single parameter byte 2. A callback given to the constructor is
 * kept here and handed to HcBle. setCmdInfo builds the data before setting key warn 2.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnBlePenBatteryStatusCallBack;

/**
 * 获取电池状态
 */
public class CmdGetBatteryStatus extends Cmd {
    public static final String TAG = "CmdGetBatteryStatus";
    public OnBlePenBatteryStatusCallBack onBlePenBatteryStatusCallBack;

    public CmdGetBatteryStatus() {
        super(CmdCodes.getInstance().BLE_BATTERY, CmdCodes.getInstance().REPLY_BATTERY_STATUS, CmdCodes.getInstance().REPLY_CHILD_BATTERY);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{2});
    }

    public CmdGetBatteryStatus(OnBlePenBatteryStatusCallBack onBlePenBatteryStatusCallBack) {
        this();
        this.onBlePenBatteryStatusCallBack = onBlePenBatteryStatusCallBack;
        HcBle.getInstance().setOnBlePenBatteryStatusCallBack(onBlePenBatteryStatusCallBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(2);
    }

    public OnBlePenBatteryStatusCallBack getOnBlePenBatteryStatusCallBack() {
        return onBlePenBatteryStatusCallBack;
    }

    /**
     * Changes the local field only; HcBle is not updated by this call, so it does not get the new
     * callback.
     */
    public void setOnBlePenBatteryStatusCallBack(OnBlePenBatteryStatusCallBack onBlePenBatteryStatusCallBack) {
        this.onBlePenBatteryStatusCallBack = onBlePenBatteryStatusCallBack;
    }


}
