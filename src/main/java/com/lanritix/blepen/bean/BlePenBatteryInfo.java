/*
 * Holds a single battery reading: a component status paired with a float voltage. Both the public
 * fields and the getters and setters read and write the same values.
 */
package com.lanritix.blepen.bean;

public class BlePenBatteryInfo {

    //电池部件状态
    public BlePenBatteryStatus blePenBatteryStatus;
    //电压值
    public float voltageValue;

    /**
     * A fresh instance has a null status and a voltage of 0.0f until one of the setters or the
     * fields fill it in.
     */
    public BlePenBatteryInfo() {
    }

    public BlePenBatteryInfo(BlePenBatteryStatus blePenBatteryStatus, float voltageValue) {
        this.blePenBatteryStatus = blePenBatteryStatus;
        this.voltageValue = voltageValue;
    }

    public BlePenBatteryStatus getBlePenBatteryStatus() {
        return blePenBatteryStatus;
    }

    public float getVoltageValue() {
        return voltageValue;
    }

    public void setBlePenBatteryStatus(BlePenBatteryStatus blePenBatteryStatus) {
        this.blePenBatteryStatus = blePenBatteryStatus;
    }

    public void setVoltageValue(float voltageValue) {
        this.voltageValue = voltageValue;
    }


    /**
     * The status is printed through its own toString, or as "null" when it was never set.
     */
    @Override
    public String toString() {
        return "BlePenBatteryInfo{" +
                "blePenBatteryStatus=" + blePenBatteryStatus +
                ", voltageValue=" + voltageValue +
                '}';
    }
}
