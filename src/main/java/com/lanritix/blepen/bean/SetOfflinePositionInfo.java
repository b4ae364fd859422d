/*
 * Result of positioning an offline transfer: an int state flag, the total offset count and the
 * offset sending should start from. It is stored as given with no validation.
 */
package com.lanritix.blepen.bean;

public class SetOfflinePositionInfo {

    //设置是否成功
    public int state;
    //总共偏移
    public int totalCount;
    //从哪个偏移发送
    public int sendCount;

    /**
     * Order is state, total, then start offset. These are ints here, unlike the long counters of
     * the file-progress holder.
     */
    public SetOfflinePositionInfo(int state, int totalCount, int sendCount) {
        this.state = state;
        this.totalCount = totalCount;
        this.sendCount = sendCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getState() {
        return state;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Prints state, total and start offset in that order.
     */
    @Override
    public String toString() {
        return "SetOfflinePositionInfo{" +
                "state=" + state +
                ", totalCount=" + totalCount +
                ", sendCount=" + sendCount +
                '}';
    }
}
