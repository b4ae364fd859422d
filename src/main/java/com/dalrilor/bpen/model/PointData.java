package com.dalrilor.bpen.model;

/**
 * One dot reported by a BBB pen: page, paper type (index into BijiListType.PAPER_SIZES),
 * position in mm, raw pressure (31 = none, 255 = full) and whether it opens a stroke.
 */
public class PointData {
    private final long page_id;
    private final int paper_type;
    private final int press;
    private final float _x;
    private final float _y;
    private final boolean stroke_start;

    public PointData(long page_id, int paper_type, float x, float y, int press, boolean stroke_start) {
        this.page_id = page_id;
        this.paper_type = paper_type;
        this._x = x;
        this._y = y;
        this.press = press;
        this.stroke_start = stroke_start;
    }

    public long getPage_id() {
        return page_id;
    }

    public int getPaper_type() {
        return paper_type;
    }

    public int getPress() {
        return press;
    }

    public float get_x() {
        return _x;
    }

    public float get_y() {
        return _y;
    }

    public boolean isStroke_start() {
        return stroke_start;
    }
}
