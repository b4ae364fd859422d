/*
 * Holds drawing output: a list of path strings, a stroke color and width, overall width and
 * height, and an svg string. The path list is created empty on first access if it is null.
 */
package com.lanritix.blepen.bean.digitink;

import java.util.ArrayList;
import java.util.List;

public class DigitInkInfo {

    public DigitInkInfo() {
    }

    public float getHeight() {
        return height;
    }

    /**
     * Creates an empty list if none is set, then returns the live list, so callers can append
     * paths directly.
     */
    public List<String> getPathList() {
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        return pathList;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getSvg() {
        return svg;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Stores the given reference without copying. Passing null is allowed; the next getPathList
     * call replaces it with an empty list.
     */
    public void setPathList(List<String> path) {
        this.pathList = path;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Has no initializer, so it stays null until getPathList or setPathList runs.
     */
    public List<String> pathList;
    public String strokeColor;
    public float strokeWidth;
    public float height;
    public float width;
    public String svg;

    public DigitInkInfo(float width, float height, float strokeWidth, String strokeColor) {
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    /**
     * Leaves strokeWidth at 0 and strokeColor and svg null.
     */
    public DigitInkInfo(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
