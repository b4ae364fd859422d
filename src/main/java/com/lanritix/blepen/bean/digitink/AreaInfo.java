/*
 * Describes a rectangle as four corner points a, b, c and d, plus a page number. Width and height
 * are derived only from the opposite corners a and c, so b and d do not affect them. setRect and
 * the four-argument constructor place the corners the same way, while the no-argument constructor
 * leaves all corners null.
 */
package com.lanritix.blepen.bean.digitink;

public class AreaInfo {

    public AreaInfo() {
    }

    public APoint getA() {
        return a;
    }

    public APoint getB() {
        return b;
    }

    public APoint getC() {
        return c;
    }

    public APoint getD() {
        return d;
    }

    /**
     * Bottom minus top: with top 10 and bottom 50, this gives 40. Throws NullPointerException if a
     * or c is unset.
     */
    public float getHeight() {
        return c.y - a.y;
    }

    public int getPage() {
        return page;
    }

    /**
     * Right minus left: with left 5 and right 25, this gives 20. It is negative when right is
     * smaller than left, since nothing reorders the edges.
     */
    public float getWidth() {
        return c.x - a.x;
    }

    public void setA(APoint a) {
        this.a = a;
    }

    public void setB(APoint b) {
        this.b = b;
    }

    public void setC(APoint c) {
        this.c = c;
    }

    public void setD(APoint d) {
        this.d = d;
    }

    public void setPage(int page) {
        this.page = page;
    }

    // Corners a, b, c, d run clockwise from the top-left.
    public void setRect(float top, float left, float right, float bottom) {
        // The arguments come in the order top, left, right, bottom, while APoint takes (x, y), so
        // left and right become x values and top and bottom become y values.
        this.a = new APoint(left, top);
        this.b = new APoint(right, top);
        this.c = new APoint(right, bottom);
        this.d = new APoint(left, bottom);
    }

    /**
     * An inner, non-static class, so each APoint needs an enclosing AreaInfo instance. Its own
     * page field is separate from AreaInfo.page, and setRect never sets it.
     */
    public class APoint {

        public APoint() {
        }

        public int getPage() {
            return page;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public int page;
        public float x;
        public float y;

        public APoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public APoint a;
    public APoint b;
    public APoint c;
    public APoint d;
    public int page;

    /**
     * Builds the corners the same way as setRect; page stays 0.
     */
    public AreaInfo(float top, float left, float right, float bottom) {
        this.a = new APoint(left, top);
        this.b = new APoint(right, top);
        this.c = new APoint(right, bottom);
        this.d = new APoint(left, bottom);
    }

}
