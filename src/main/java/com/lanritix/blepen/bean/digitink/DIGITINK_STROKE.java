/*
 * Holds display data for one stroke: a color string, a stroke width, a width and height, and an
 * array of path strings, all set through constructors or setters.
 */
package com.lanritix.blepen.bean.digitink;

public class DIGITINK_STROKE {

    public DIGITINK_STROKE() {
    }

    public String getColor() {
        return color;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public String[] getPaths() {
        return paths;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getWidth() {
        return width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setPaths(String[] paths) {
        this.paths = paths;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String color;
    public float height;
    public String[] paths;
    public float strokeWidth;
    public float width;

    /**
     * Width and height stay 0 and paths stays null until their setters are called.
     */
    public DIGITINK_STROKE(float strokeWidth, String color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

}
