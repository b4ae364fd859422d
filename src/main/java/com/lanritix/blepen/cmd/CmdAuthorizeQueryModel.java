/*
 * Builds the query for the authorization switch, with reply codes 0x84 and 0xa3 written as
 * literals and the single parameter byte 35. A callback given to the constructor goes to this
 * instance and to HcBle through setOnAuthroizeQueryCallback. setCmdInfo builds the data, then sets
 * key warn 6.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnAuthorizeQueryCallback;

public class CmdAuthorizeQueryModel extends Cmd {
    public static final String TAG = "CmdAuthorizeQueryModel";
    public OnAuthorizeQueryCallback onAuthorizeQueryCallback;

    public CmdAuthorizeQueryModel() {
        super(CmdCodes.getInstance().DEFAULT, (byte)0x84, (byte)0xa3);
        setCmdName(TAG);
        setCmdDetail("查询授权开关");
        setPara(new byte[]{35});
    }

    public CmdAuthorizeQueryModel(OnAuthorizeQueryCallback onAuthorizeQueryCallback) {
        this();
        this.onAuthorizeQueryCallback = onAuthorizeQueryCallback;
        HcBle.getInstance().setOnAuthroizeQueryCallback(onAuthorizeQueryCallback);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(6);
    }

    public OnAuthorizeQueryCallback getOnAuthorizeQueryCallback() {
        return onAuthorizeQueryCallback;
    }

    /**
     * Sets only the local field; HcBle is not given the new callback.
     */
    public void setOnAuthorizeQueryCallback(OnAuthorizeQueryCallback onAuthorizeQueryCallback) {
        this.onAuthorizeQueryCallback = onAuthorizeQueryCallback;
    }
}
