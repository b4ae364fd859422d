/*
 * Holds a width and height together with three integers, pressureBase, pressureDivider and args.
 * Those three default to 1500, 200 and 2 unless the five-argument constructor or the setters
 * replace them.
 */
package com.lanritix.blepen.bean.digitink;

public class DigitInkParameter {

    /**
     * The three integer fields keep their defaults of 1500, 200 and 2.
     */
    public DigitInkParameter(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public int getArgs() {
        return args;
    }

    public float getHeight() {
        return height;
    }

    public int getPressureBase() {
        return pressureBase;
    }

    public int getPressureDivider() {
        return pressureDivider;
    }

    public float getWidth() {
        return width;
    }

    public void setArgs(int args) {
        this.args = args;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setPressureBase(int pressureBase) {
        this.pressureBase = pressureBase;
    }

    public void setPressureDivider(int pressureDivider) {
        this.pressureDivider = pressureDivider;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float width;
    public float height;
    /**
     * These initializers run before either constructor body. The two-argument constructor keeps
     * them, and the five-argument one overwrites all three.
     */
    public int pressureBase = 1500;
    public int pressureDivider = 200;
    public int args = 2;

    /**
     * Stores every value as given, with no range check, so a divider of 0 is kept as is.
     */
    public DigitInkParameter(float width, float height, int pressureBase, int pressureDivider, int args) {
        this.width = width;
        this.height = height;
        this.pressureBase = pressureBase;
        this.pressureDivider = pressureDivider;
        this.args = args;
    }
}
