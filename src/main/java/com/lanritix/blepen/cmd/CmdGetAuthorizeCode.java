/*
 * Builds the request for the authorization code, with reply codes 0x84 and 0xa0 written as
 * literals and the single parameter byte 32. Its callback goes to AuthorizeManager instead of
 * HcBle.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.AuthorizeManager;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeGetCallback;

public class CmdGetAuthorizeCode extends Cmd {
    public static final String TAG = "CmdGetAuthorizeCode";
    public OnAuthorizeCodeGetCallback onAuthorizeCodeGetCallback;

    public CmdGetAuthorizeCode() {
        super(CmdCodes.getInstance().DEFAULT, (byte)0x84, (byte)0xa0);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{32});
        // The stored code is cleared when the command is constructed, not when it is sent, so
        // building one discards any earlier code even if it is never sent.
        AuthorizeManager.getInstance().clearAuthorizeCode();
    }

    public CmdGetAuthorizeCode(OnAuthorizeCodeGetCallback onAuthorizeCodeGetCallback) {
        this();
        this.onAuthorizeCodeGetCallback = onAuthorizeCodeGetCallback;
        AuthorizeManager.getInstance().setOnAuthorizeCodeGetCallback(onAuthorizeCodeGetCallback);
    }

    @Override
    public void setCmdInfo() {
        // Among these commands only this one sets a reply package count, to 2, and it does so
        // before setCmdData builds the data. Key warn 9 is set afterwards.
        setReplyPackageCount(2);
        setCmdData();
        setKeyWarn(9);
    }

    public OnAuthorizeCodeGetCallback getOnAuthorizeCodeGetCallback() {
        return onAuthorizeCodeGetCallback;
    }

    public void setOnAuthorizeCodeGetCallback(OnAuthorizeCodeGetCallback onAuthorizeCodeGetCallback) {
        this.onAuthorizeCodeGetCallback = onAuthorizeCodeGetCallback;
    }
}
