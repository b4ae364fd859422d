/*
 * Defines four direction flags, each an int with three of the four low bits set, and a subset test
 * between two flag values.
 */
package com.sollerio.guidelineview.bean;

import androidx.annotation.IntDef;

public class Direction {
    @IntDef(value = {
            UP,//11
            DOWN,//7
            LEFT,//13
            RIGHT//14
    }, flag = true)
    public @interface GuidelineDirection {
    }

    /**
     * UP is bits 0, 1 and 3, or 11; DOWN is 7, LEFT is 13 and RIGHT is 14, so each constant clears
     * a different single bit.
     */
    public static final int UP = 1 << 0 | 1 << 1 | 1 << 3;
    public static final int DOWN = 1 << 0 | 1 << 1 | 1 << 2;
    public static final int LEFT = 1 << 0 | 1 << 2 | 1 << 3;
    public static final int RIGHT = 1 << 1 | 1 << 2 | 1 << 3;

    /**
     * True when every bit of old is also set in check. For example, is(UP, UP) gives 11 == 11,
     * which is true. is(DOWN, UP) gives 7 | 11 = 15, which is not 11, so it is false.
     */
    public static boolean is(@GuidelineDirection int old, @GuidelineDirection int check) {
        return (old | check) == check;
    }
}
