/*
 * Builds the debug-mode command from 0x10 and the given value. The value is cast to one byte, so
 * only its low 8 bits are sent: 1 gives {0x10, 0x01} and 256 gives {0x10, 0x00}.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;

public class CmdSetDebugModel extends Cmd {

    public static final String TAG = CmdSetDebugModel.class.getSimpleName();

    public CmdSetDebugModel(int debug) {
        super(CmdCodes.getInstance().DEFAULT);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{0x10, (byte) debug});
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }
}
