/*
 * Pairs the offset that should have been sent with the offset actually sent. Both are ints that
 * any caller may overwrite.
 */
package com.lanritix.blepen.bean;

/**
 * 设置发送数据的状态信息
 */
public class SetOfflineSendCountInfo {

    //应该发送偏移
    public int shouldCount;
    //已发送偏移
    public int sendCount;

    /**
     * Order is expected offset first, then sent offset. Neither is checked against the other.
     */
    public SetOfflineSendCountInfo(int shouldCount, int sendCount) {
        this.shouldCount = shouldCount;
        this.sendCount = sendCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getShouldCount() {
        return shouldCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setShouldCount(int shouldCount) {
        this.shouldCount = shouldCount;
    }

    @Override
    public String toString() {
        return "SetOfflineSendCountInfo{" +
                "shouldCount=" + shouldCount +
                ", sendCount=" + sendCount +
                '}';
    }
}
