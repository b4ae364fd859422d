package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.cmd.base.Cmd;

/**
 * 命令状态变化 (reply received or timed out)
 */
public interface OnCmdStateCallBack {

    void onCmdState(Cmd cmd);
}
