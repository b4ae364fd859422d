/*
 * Builds the command that sets how often the pen reports its battery level, in seconds. The
 * constructor clamps the interval, stores it in timeS and packs it after the sub-command byte
 * 0x01.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.interfaces.OnCmdStateCallBack;

/**
 * <p>
 * 类介绍：设置电量通知的时间间隔
 */
public class CmdSetBatteryNotifyTime extends Cmd {

    public static final String TAG = CmdSetBatteryNotifyTime.class.getSimpleName();
    public OnCmdStateCallBack onCmdStateCallBack;
    public int timeS;       //5-255s

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    public int getTimeS() {
        return timeS;
    }

    public void setTimeS(int timeS) {
        this.timeS = timeS;
    }

    public CmdSetBatteryNotifyTime(int second) {
        super(CmdCodes.getInstance().BLE_BATTERY, CmdCodes.getInstance().REPLY_BATTERY_STATUS, CmdCodes.getInstance().REPLY_CHILD_BATTERY_NOTIFY);
        setCmdName(TAG);
        setCmdDetail("");
        // The value is clamped to 5..255 so it fits one unsigned byte: 3 becomes 5, 300 becomes
        // 255, and 200 is sent as {0x01, 0xC8}.
        if (second < 5) {
            second = 5;
        }
        if (second > 255) {
            second = 255;
        }
        timeS = second;
        setPara(new byte[]{0x01, (byte) (second & 0xff)});
    }

    public CmdSetBatteryNotifyTime(int second, OnCmdStateCallBack onCmdStateCallBack) {
        this(second);
        setOnCmdStateCallBack(onCmdStateCallBack);
    }
}
