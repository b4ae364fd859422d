/*
 * Holds one pen connection session. The start time and device name are fixed at construction,
 * while the break time and the written stroke length stay 0 until their setters are called.
 */
package com.lanritix.blepen.bean.data;

/**
 * 笔连接信息：连接时间、断开时间、设备名、本次连接书写的总长度（毫米）
 */
public class BlePenConnectInfo {

    public long connectStartTime;
    public long connectBreakTime;
    public String deviceName;
    /**
     * setStrokeLength replaces this value; it does not add to it.
     */
    public double strokeLength;

    public BlePenConnectInfo(long connectStartTime, String deviceName) {
        this.connectStartTime = connectStartTime;
        this.deviceName = deviceName;
    }

    public long getConnectStartTime() {
        return connectStartTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setConnectBreakTime(long connectBreakTime) {
        this.connectBreakTime = connectBreakTime;
    }

    public double getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(double strokeLength) {
        this.strokeLength = strokeLength;
    }
}
