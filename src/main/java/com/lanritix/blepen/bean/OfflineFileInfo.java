/*
 * Tracks progress of an offline file transfer as four longs: the total offset count, the offsets
 * already sent, the file size and its creation time. Values are stored as given, with no check
 * that sendCount stays within totalCount.
 */
package com.lanritix.blepen.bean;

public class OfflineFileInfo {

    //文件偏移总数
    public long totalCount;
    //已经发送的偏移数
    public long sendCount;
    //文件总大小
    public long fileLength;
    //文件生成时间
    public long createTime;

    /**
     * All four parameters are long, so argument order is the only thing tying each number to its
     * meaning: total, sent, length, then creation time.
     */
    public OfflineFileInfo(long totalCount, long sendCount, long fileLength, long createTime) {
        this.totalCount = totalCount;
        this.sendCount = sendCount;
        this.fileLength = fileLength;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFileLength() {
        return fileLength;
    }

    public long getSendCount() {
        return sendCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setSendCount(long sendCount) {
        this.sendCount = sendCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Prints the four counters bare, in constructor order.
     */
    @Override
    public String toString() {
        return "OfflineFileInfo{" +
                "totalCount=" + totalCount +
                ", sendCount=" + sendCount +
                ", fileLength=" + fileLength +
                ", createTime=" + createTime +
                '}';
    }
}
