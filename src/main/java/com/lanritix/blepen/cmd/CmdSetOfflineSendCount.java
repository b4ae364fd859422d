/*
 * Builds the command that sets how many offline records the pen sends. It marks itself with
 * setShouldReply(false) and sends an empty parameter array. The listener constructor delegates to
 * the plain one and then registers the listener on the HcBle singleton, without keeping it on the
 * command.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnSetOfflineSendCountListener;

/**
 * 设置离线数据发送条数
 */
public class CmdSetOfflineSendCount extends Cmd {

    public static final String TAG = CmdSetOfflineSendCount.class.getSimpleName();

    public CmdSetOfflineSendCount(int count,OnSetOfflineSendCountListener mListener) {
        this(count);
        HcBle.getInstance().setOnSetOfflineSendCountListener(mListener);
    }

    public CmdSetOfflineSendCount(int count) {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_OFFLINE_SET_SENDCOUNT);
        setCmdName(TAG);
        setCmdDetail("设置发送离线数据的条数");
        setShouldReply(false);
        setPara(new byte[]{});
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

}
