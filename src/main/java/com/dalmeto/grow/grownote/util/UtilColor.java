package com.dalmeto.grow.grownote.util;

import android.graphics.Color;

import java.util.Random;

/**
 * Random colours for list cards.
 */
public class UtilColor {
    private static final Random RANDOM = new Random();

    /** An opaque colour with each channel drawn at random. */
    public static int RandColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
