package com.dalmeto.grow.grownote.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoom layout of the writing projection screen; it behaves as GestureZoomLayout.
 */
public class WriteGestureZoomLayout extends GestureZoomLayout {

    public WriteGestureZoomLayout(Context context) {
        super(context);
    }

    public WriteGestureZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
