/*
 * Holds the start timestamp of a data transfer as a combined value plus its seconds and
 * milliseconds parts, along with the offline frame length and the page count. Three constructors
 * exist. Only the two-argument one derives the combined time; the other two store whatever they
 * are given.
 */
package com.lanritix.blepen.bean;

import java.util.Locale;

/**
 * 蓝牙开始舒适通用数据类
 */
public class BleStartData {

    //开始时间
    public long beginTime;
    //开始时间秒
    public long beginTimeS;
    //开始时间毫秒
    public long beginTimeMS;
    //离线数据帧长度
    public int offlineDataLength;
    //离线数据分几次发送
    public int page;


    /**
     * Stores beginTime as passed, with no check that it matches beginTimeS and beginTimeMS. page
     * stays 0.
     */
    public BleStartData(long beginTime, long beginTimeS, long beginTimeMS, int offlineDataLength) {
        this.beginTime = beginTime;
        this.beginTimeS = beginTimeS;
        this.beginTimeMS = beginTimeMS;
        this.offlineDataLength = offlineDataLength;
    }

    /**
     * Same as the four-argument form, but it also sets how many parts the offline data is split
     * into.
     */
    public BleStartData(long beginTime, long beginTimeS, long beginTimeMS, int offlineDataLength, int page) {
        this.beginTime = beginTime;
        this.beginTimeS = beginTimeS;
        this.beginTimeMS = beginTimeMS;
        this.offlineDataLength = offlineDataLength;
        this.page = page;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getBeginTimeMS() {
        return beginTimeMS;
    }

    public long getBeginTimeS() {
        return beginTimeS;
    }

    public int getOfflineDataLength() {
        return offlineDataLength;
    }

    public int getPage() {
        return page;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeMS(long beginTimeMS) {
        this.beginTimeMS = beginTimeMS;
    }

    public void setBeginTimeS(long beginTimeS) {
        this.beginTimeS = beginTimeS;
    }

    public void setOfflineDataLength(int offlineDataLength) {
        this.offlineDataLength = offlineDataLength;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 使用它将拼接时间
     * @param beginTimeS 秒
     * @param beginTimeMS 毫秒
     */
    public  BleStartData(long beginTimeS,long beginTimeMS){
        // Builds the combined time by appending the zero-padded milliseconds to the seconds
        // digits. For example, seconds 1700000000 and milliseconds 45 give "1700000000" + "045",
        // which parses to 1700000000045. Locale.ROOT keeps the digits ASCII so parseLong accepts
        // them. The result equals seconds*1000+ms only for milliseconds 0 to 999. A negative
        // milliseconds value yields a "-" mid-string and parseLong throws NumberFormatException.
        // offlineDataLength and page stay 0.
        beginTime = Long.parseLong(""+beginTimeS+String.format(Locale.ROOT, "%03d", beginTimeMS));
        this.beginTimeS = beginTimeS;
        this.beginTimeMS = beginTimeMS;
    }
}
