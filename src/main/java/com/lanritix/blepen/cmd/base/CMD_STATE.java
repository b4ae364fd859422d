/*
 * Lifecycle of a sent command: in flight, acknowledged, or timed out.
 */
package com.lanritix.blepen.cmd.base;

/**
 * 命令状态：发送中、成功、超时
 */
public enum CMD_STATE {
    SENDING,
    SUCCESSFUL,
    TIMEOUT
}
