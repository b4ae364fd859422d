/*
 * Builds the command that sets the marker position in offline data, using the reply sub-code
 * REPLY_CHILD_OFFLINE_SET_POSITION and an empty parameter array. The listener constructor first
 * builds the command through the single-argument constructor, then registers the listener on the
 * HcBle singleton; the command itself keeps no reference to it.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnSetOfflinePositionListener;

/**
 * 设置离线数据的标记位置
 */
public class CmdSetOfflinePosition extends Cmd {

    public static final String TAG = CmdSetOfflinePosition.class.getSimpleName();

    public CmdSetOfflinePosition(int page, OnSetOfflinePositionListener mListener) {
        this(page);
        HcBle.getInstance().setOnSetOfflinePositionListener(mListener);
    }

    public CmdSetOfflinePosition(int page) {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_OFFLINE_SET_POSITION);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{});
    }
    @Override
    public void setCmdInfo() {
        setCmdData();
    }

}
