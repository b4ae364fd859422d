/*
 * Builds the exit-debug-mode command, whose single parameter byte is 17, sent with only the
 * DEFAULT code and with no callback or key warn value.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;

public class CmdExitDebugModel extends Cmd {
    public static final String TAG = "CmdExitDebugModel";

    public CmdExitDebugModel() {
        super(CmdCodes.getInstance().DEFAULT);
        setCmdName(TAG);
        setCmdDetail("退出调试模式");
        setPara(new byte[]{17});
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }
}
