/*
 * Value holder for one point. The constructor sets all four ints, and although getters exist, the
 * fields are public and writable.
 */
package com.lanritix.blepen.bean.base;

/**
 * 笔迹中的一个点：页码、x、y、压力
 */
public class StrokeXYInfo {

    public int codeVal;
    public int x;
    public int y;
    public int pressVal;

    public StrokeXYInfo(int codeVal, int x, int y, int pressVal) {
        this.codeVal = codeVal;
        this.x = x;
        this.y = y;
        this.pressVal = pressVal;
    }

    public int getCodeVal() {
        return codeVal;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPressVal() {
        return pressVal;
    }
}
