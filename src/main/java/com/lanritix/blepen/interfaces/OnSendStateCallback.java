/*
 * Callback reporting, for a given Cmd, whether writing it succeeded.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.cmd.base.Cmd;

/**
 * 命令写入结果
 */
public interface OnSendStateCallback {

    void onSendState(Cmd cmd, boolean isSuccess);
}
