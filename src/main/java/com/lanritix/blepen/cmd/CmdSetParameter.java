/*
 * Builds a generic set-parameter command. Its bytes are 0x04, then the parameter index, then the
 * detail bytes copied in order, and an optional state callback is attached through the setter
 * inherited from Cmd.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.interfaces.OnCmdStateCallBack;

/**
 * <p>
 * 类介绍：设置参数指令
 */
public class CmdSetParameter extends Cmd {

    public static final String TAG = CmdSetParameter.class.getSimpleName();

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    public CmdSetParameter(byte index, byte[] detail) {
        super(CmdCodes.getInstance().DEFAULT);
        setCmdName(TAG);
        setCmdDetail("");
        // Two header bytes plus the detail: index 2 with {0x0A, 0x0B} gives {0x04, 0x02, 0x0A,
        // 0x0B}, and an empty detail yields only the header.
        byte[] para = new byte[detail.length+2];
        para[0] = 0x04;
        para[1] = index;
        for (int i = 0; i < detail.length; i++) {
            para[i + 2] = detail[i];
        }
        setPara(para);
    }

    public CmdSetParameter(byte index, byte[] detail, OnCmdStateCallBack onCmdStateCallBack) {
        this(index, detail);
        setOnCmdStateCallBack(onCmdStateCallBack);
    }
}
