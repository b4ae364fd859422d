/*
 * Carries one pen dot before it is decoded: the coordinates and page as the pen reported them,
 * with pressure, timestamp and dot status. The constructor sets every field; the fields are
 * public, and only getters are provided.
 */
package com.lanritix.blepen.bean.paper;

import com.lanritix.blepen.bean.DotStatus;

/**
 * 待解码的点：原始坐标、页码、压力、时间和状态
 */
public class PointInfo {

    public float x;
    public float y;
    public int page;
    public int pressureValue;
    public long time;
    public DotStatus dotStatus;

    public PointInfo(float x, float y, int page, int pressureValue, long time, DotStatus dotStatus) {
        this.x = x;
        this.y = y;
        this.page = page;
        this.pressureValue = pressureValue;
        this.time = time;
        this.dotStatus = dotStatus;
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

    public DotStatus getDotStatus() {
        return dotStatus;
    }
}
