package com.lanritix.blepen.cmdHandler.base;

import com.clj.fastble.utils.HexUtil;

/**
 * Replies that need no parsing (command 0x02): the payload is only logged.
 */
public class DefaultHandler extends CmdHandler {

    @Override
    public void execute() {
        setLogSuc("笔端回复: " + HexUtil.formatHexString(data, true));
    }
}
