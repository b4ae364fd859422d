/*
 * Builds the command that sets the pen's clock from a time value, using the two-code Cmd
 * constructor with TIME_SET and REPLY_SEND_LOCALTIME. The time is kept in a field and turned into
 * the parameter once, in the constructor. The callback constructor adds an OnSetBleTimeCallBack
 * that is also handed to HcBle.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnSetBleTimeCallBack;

public class CmdBlePenTime extends Cmd {
    public static final String TAG = "";
    public OnSetBleTimeCallBack onSetBleTimeCallBack;
    public long time;

    public CmdBlePenTime(long time) {
        super(CmdCodes.getInstance().TIME_SET, CmdCodes.getInstance().REPLY_SEND_LOCALTIME);
        setCmdName(TAG);
        setCmdDetail("设置蓝牙笔时间");
        this.time = time;
        setPara(getTimeBytes(time));
    }

    private byte[] getTimeBytes(long time){
        long sec = time/1000;
        long msec = time-sec*1000;

        return new byte[]{};
    }

    /**
     * The parameter is already built by this(time) before the callback is stored and registered.
     */
    public CmdBlePenTime(long time, OnSetBleTimeCallBack onSetBleTimeCallBack) {
        this(time);
        this.onSetBleTimeCallBack = onSetBleTimeCallBack;
        HcBle.getInstance().setOnSetBleTimeCallBack(onSetBleTimeCallBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    public OnSetBleTimeCallBack getOnSetBleTimeCallBack() {
        return onSetBleTimeCallBack;
    }

    public void setOnSetBleTimeCallBack(OnSetBleTimeCallBack onSetBleTimeCallBack) {
        this.onSetBleTimeCallBack = onSetBleTimeCallBack;
    }

    public long getTime() {
        return time;
    }

    /**
     * Changes only the field; the parameter built in the constructor is not rebuilt from the new
     * value.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
