package com.torvanor.blepensdk.bean;

/**
 * One pen point as drawn, stored and played back. The short field names are the JSON keys (Gson)
 * of saved and server strokes: p page, x/y position and w/h paper size in mm, c colour, s stroke
 * size, ps pressure (1.0 = normal), ct time in ms, bn book/paper name, bS first point of a stroke.
 */
public class BleWriteInfo {
    private int p;
    private float x;
    private float y;
    private int c;
    private int s;
    private float w;
    private float h;
    private float ps;
    private long ct;
    private String bn;
    private boolean bS;

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }

    public float getPs() {
        return ps;
    }

    public void setPs(float ps) {
        this.ps = ps;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public boolean isBS() {
        return bS;
    }

    public void setBS(boolean bS) {
        this.bS = bS;
    }
}
