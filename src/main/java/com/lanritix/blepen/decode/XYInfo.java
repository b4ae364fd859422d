/*
 * Result of decoding one pen dot. x, y and page hold the decoded paper position, while originalX,
 * originalY and originalPage keep the values the pen reported. The fields are public and mutable;
 * the getters cover only the decoded values, pressure and time.
 */
package com.lanritix.blepen.decode;

import com.lanritix.blepen.bean.DotStatus;

/**
 * 解码后的点：纸面坐标（毫米）、原始坐标、纸面页码、原始页码、状态、压力、时间
 */
public class XYInfo {

    public float x;
    public float y;
    public float originalX;
    public float originalY;
    public int page;
    public int originalPage;
    public DotStatus dotStatus;
    public int pressureValue;
    public long time;

    /**
     * Decoded and raw values alternate in this order, and both kinds share a type, so swapped
     * arguments still compile.
     */
    public XYInfo(float x, float y, float originalX, float originalY, int page, int originalPage,
                  DotStatus dotStatus, int pressureValue, long time) {
        this.x = x;
        this.y = y;
        this.originalX = originalX;
        this.originalY = originalY;
        this.page = page;
        this.originalPage = originalPage;
        this.dotStatus = dotStatus;
        this.pressureValue = pressureValue;
        this.time = time;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPage() {
        return page;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public long getTime() {
        return time;
    }

    /**
     * Lists every field in constructor order, the raw values included, so a log line shows both
     * the decoded and the pen positions.
     */
    @Override
    public String toString() {
        return "XYInfo{" +
                "x=" + x +
                ", y=" + y +
                ", originalX=" + originalX +
                ", originalY=" + originalY +
                ", page=" + page +
                ", originalPage=" + originalPage +
                ", dotStatus=" + dotStatus +
                ", pressureValue=" + pressureValue +
                ", time=" + time +
                '}';
    }
}
