package com.dalrilor.bpen.common;

/**
 * Paper types of BBB pens, numbered as PointData.getPaper_type() reports them.
 */
public class BijiListType {
    /**
     * Width [0] and height [1] in mm per paper type: 0 A5, 1 A4, 2 B5.
     */
    public static final float[][] PAPER_SIZES = {
            {148f, 210f},
            {210f, 297f},
            {176f, 250f},
    };
}
