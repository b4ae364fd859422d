/*
 * Builds the command that sets the pen's activation time from a long value, packing it after the
 * ACTIVE_SET byte into a five-byte parameter.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnCmdActiveSetCallBack;

public class CmdActiveSet extends Cmd {
    public static final String TAG = "CmdActiveSet";
    public OnCmdActiveSetCallBack onCmdActiveSetCallBack;

    public CmdActiveSet(long time) {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_ACTIVE_SET);
        setCmdName(TAG);
        setCmdDetail("设置激活时间");
        // Only the low 32 bits of time are sent, least significant byte first; for example
        // 0x12345678 becomes ACTIVE_SET, 0x78, 0x56, 0x34, 0x12, and bits above bit 31 are
        // dropped.
        setPara(new byte[]{CmdCodes.getInstance().ACTIVE_SET, (byte)(time & 0xff), (byte)((time >> 8) & 0xff)
                , (byte)((time >> 16) & 0xff), (byte)((time >> 24) & 0xff)});
    }

    /**
     * this(time) fixes the parameter before the callback is kept here and handed to HcBle.
     */
    public CmdActiveSet(long time, OnCmdActiveSetCallBack onCmdActiveSetCallBack) {
        this(time);
        this.onCmdActiveSetCallBack = onCmdActiveSetCallBack;
        HcBle.getInstance().setOnCmdActiveSetCallBack(onCmdActiveSetCallBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    private byte[] getTime(long time){
        return new byte[]{};
    }
}
