/*
 * Builds the command that asks the pen for its parameters. The constructor fixes the codes from
 * CmdCodes and the single parameter byte 0x05, and setCmdInfo adds an expected reply of two
 * packages and a key warning value of 10 before building the data. The optional callback is kept
 * in a field and also registered on the HcBle singleton.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnParameterGetCallBack;

/**
 * <p>
 * 类介绍：获取参数指令
 */
public class CmdGetParameter extends Cmd {

    public static final String TAG = CmdGetParameter.class.getSimpleName();
    public OnParameterGetCallBack onParameterGetCallBack;

    @Override
    public void setCmdInfo() {
        setReplyPackageCount(2);
        setCmdData();
        setKeyWarn(10);
    }

    public CmdGetParameter() {
        super(CmdCodes.getInstance().DEFAULT,CmdCodes.getInstance().DEFAULT,CmdCodes.getInstance().REPLY_CHILD_PARAMETER);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{0x05});
    }

    public CmdGetParameter(OnParameterGetCallBack onParameterGetCallBack) {
        this();
        this.onParameterGetCallBack = onParameterGetCallBack;
        HcBle.getInstance().setOnParameterGetCallBack(onParameterGetCallBack);
    }

    public OnParameterGetCallBack getOnParameterGetCallBack() {
        return onParameterGetCallBack;
    }

    /**
     * Only replaces the field; the callback passed to the constructor stays registered on HcBle.
     */
    public void setOnParameterGetCallBack(OnParameterGetCallBack onParameterGetCallBack) {
        this.onParameterGetCallBack = onParameterGetCallBack;
    }
}
