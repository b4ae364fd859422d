/*
 * Describes one connected pen: a sequence string, application and protocol version strings, an int
 * protocol version, a device type string and an int decoder version. It is a mutable holder whose
 * public fields and getters and setters share the same state, so any of them can change a value
 * after construction.
 */
package com.lanritix.blepen.bean;

public class BlePenInfo {

    public String deviceSeq;
    public String appVersion;//app版本
    public String bleVersion;//协议版本
    public int protocolVersion;
    public String deviceType;
    public int decoderVersion;

    /**
     * Leaves every String field null and both int fields at 0.
     */
    public BlePenInfo(){
    }

    /**
     * Fills only the three String fields. protocolVersion and decoderVersion stay 0 and deviceType
     * stays null, so callers cannot tell "not reported" apart from a real 0.
     */
    public BlePenInfo(String deviceSeq, String appVersion, String bleVersion) {
        this.deviceSeq = deviceSeq;
        this.appVersion = appVersion;
        this.bleVersion = bleVersion;
    }

    /**
     * The arguments are positional: the three version-like Strings come first and must not be
     * swapped, then the int protocol version, the type and the int decoder version.
     */
    public BlePenInfo(String deviceSeq, String appVersion, String bleVersion, int protocolVersion, String deviceType, int decoderVersion) {
        this.deviceSeq = deviceSeq;
        this.appVersion = appVersion;
        this.bleVersion = bleVersion;
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        this.decoderVersion = decoderVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public int getDecoderVersion() {
        return decoderVersion;
    }

    public String getDeviceSeq() {
        return deviceSeq;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setDecoderVersion(int decoderVersion) {
        this.decoderVersion = decoderVersion;
    }

    public void setDeviceSeq(String deviceSeq) {
        this.deviceSeq = deviceSeq;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * String fields are wrapped in single quotes, so a null one shows as 'null'. Int fields print
     * bare.
     */
    @Override
    public String toString() {
        return "BlePenInfo{" +
                "deviceSeq='" + deviceSeq + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", bleVersion='" + bleVersion + '\'' +
                ", protocolVersion=" + protocolVersion +
                ", deviceType='" + deviceType + '\'' +
                ", decoderVersion=" + decoderVersion +
                '}';
    }
}
