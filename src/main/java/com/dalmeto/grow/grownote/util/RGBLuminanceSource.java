/*
 * Wraps an Android Bitmap for zxing. The constructor copies the pixels once into an ARGB int
 * array, and getRow and getMatrix answer from zxing's own RGBLuminanceSource built on that array.
 */
package com.dalmeto.grow.grownote.util;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * zxing's RGBLuminanceSource fed from an Android Bitmap (zxing's own class is final and takes
 * ARGB pixels).
 */
public class RGBLuminanceSource extends LuminanceSource {
    private final LuminanceSource source;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // There is one int per pixel, row after row, because the stride passed to getPixels equals
        // the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
