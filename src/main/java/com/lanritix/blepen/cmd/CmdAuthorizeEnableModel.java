/*
 * Builds the command for the authorization switch, with an empty parameter array and reply codes
 * 0x84 and 0xa2 written as literals rather than taken from CmdCodes. The optional callback is kept
 * locally and handed to HcBle. setCmdInfo builds the data and then sets key warn 7.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnAuthroizeEnableCallback;

public class CmdAuthorizeEnableModel extends Cmd {
    public static final String TAG = "CmdAuthorizeEnableModel";
    public OnAuthroizeEnableCallback onAuthroizeEnableCallback;

    public CmdAuthorizeEnableModel(boolean enable) {
        super(CmdCodes.getInstance().DEFAULT, (byte)0x84, (byte)0xa2);
        setCmdName(TAG);
        setCmdDetail("设置授权开关");
        setPara(new byte[]{});
        setCmdDetail((enable?"":"")+"");
    }

    public CmdAuthorizeEnableModel(boolean enable, OnAuthroizeEnableCallback onAuthroizeEnableCallback) {
        this(enable);
        this.onAuthroizeEnableCallback = onAuthroizeEnableCallback;
        HcBle.getInstance().setOnAuthroizeEnableCallback(onAuthroizeEnableCallback);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(7);
    }

    public OnAuthroizeEnableCallback getOnAuthroizeEnableCallback() {
        return onAuthroizeEnableCallback;
    }

    /**
     * Replaces only the local field; unlike the constructor, this does not pass the new callback
     * to HcBle.
     */
    public void setOnAuthroizeEnableCallback(OnAuthroizeEnableCallback onAuthroizeEnableCallback) {
        this.onAuthroizeEnableCallback = onAuthroizeEnableCallback;
    }
}
