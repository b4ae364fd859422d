/*
 * Builds the command that writes an authorization code to the pen. The constructor turns the given
 * code into parameter bytes prefixed with 0x21 and passes fixed byte codes to Cmd. The
 * two-argument constructor also keeps the callback and registers it on the HcBle singleton.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeSetCallBack;

/**
 * 设置设备的授权码
 */
public class CmdSetAuthorizeCode extends Cmd {

    public static final String TAG = CmdSetAuthorizeCode.class.getSimpleName();
    public OnAuthorizeCodeSetCallBack onAuthorizeCodeSetCallBack;

    public CmdSetAuthorizeCode(byte[] authorizeCode) {
        super(CmdCodes.getInstance().DEFAULT, (byte) 0x84, (byte) 0xA1);
        setCmdName(TAG);
        setCmdDetail("");
        // One extra byte holds the 0x21 prefix; a null authorizeCode throws NullPointerException
        // here.
        byte[] para = new byte[authorizeCode.length+1];
        int i = 0;
        para[i] = 0x21;
        for (byte b : authorizeCode){
            // The pre-increment puts the first code byte at index 1, after the prefix, so the code
            // {0x01, 0x02} gives {0x21, 0x01, 0x02}.
            para[++i] = b;
        }
        setPara(para);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    public CmdSetAuthorizeCode(byte[] authorizeCode,OnAuthorizeCodeSetCallBack onAuthorizeCodeSetCallBack) {
        this(authorizeCode);
        this.onAuthorizeCodeSetCallBack = onAuthorizeCodeSetCallBack;
        HcBle.getInstance().setAuthorizeCodeSetCallBack(onAuthorizeCodeSetCallBack);
    }

    public OnAuthorizeCodeSetCallBack getOnAuthorizeCodeSetCallBack() {
        return onAuthorizeCodeSetCallBack;
    }

    public void setOnAuthorizeCodeSetCallBack(OnAuthorizeCodeSetCallBack onAuthorizeCodeSetCallBack) {
        this.onAuthorizeCodeSetCallBack = onAuthorizeCodeSetCallBack;
    }
}
