package com.example.utilsmodule.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the solid, oval and outlined backgrounds the screens set in code. Sizes are in pixels.
 */
public class ShapeUtil {

    /**
     * A filled rectangle. radii holds the eight corner radii (x and y for top-left, top-right,
     * bottom-right, bottom-left); when it is null every corner gets radius.
     */
    public static GradientDrawable getShape(int color, float[] radii, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        if (radii != null) {
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    /** The same with a whole-pixel radius, as read from a dimension. */
    public static GradientDrawable getShape(int color, float[] radii, int radius) {
        return getShape(color, radii, (float) radius);
    }

    public static GradientDrawable getOVALShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /** An outlined rectangle with a transparent inside. */
    public static GradientDrawable getStrokeShape(int radius, int strokeWidth, int strokeColor) {
        return getStrokeShape(radius, strokeWidth, strokeColor, Color.TRANSPARENT);
    }

    public static GradientDrawable getStrokeShape(int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }
}
