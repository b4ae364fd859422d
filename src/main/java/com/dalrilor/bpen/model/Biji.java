package com.dalrilor.bpen.model;

import com.dalrilor.bpen.common.BijiListType;

/**
 * Page sizes of BBB notebooks.
 */
public class Biji {
    /**
     * Width and height in mm of the given paper type.
     */
    public static float[] getPage(int pageIndex) {
        return BijiListType.PAPER_SIZES[pageIndex];
    }
}
