package com.dalmeto.grow.grownote.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A layout whose content zooms with two fingers (1 to 4 times) and pans with one finger while
 * zoomed; a single tap is reported to the click listener. Children are scaled and moved as one
 * picture and keep their own layout.
 */
public class GestureZoomLayout extends RelativeLayout {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 4f;

    public interface OnGestureZoomLayoutClickListener {
        void onClick();
    }

    public interface OnScaleListener {
        void onScale(float scale);
    }

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = MIN_SCALE;
    private float translateX;
    private float translateY;
    private OnGestureZoomLayoutClickListener clickListener;
    private OnScaleListener scaleListener;

    public GestureZoomLayout(Context context) {
        this(context, null);
    }

    public GestureZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > MIN_SCALE) {
                    moveTo(translateX - dx, translateY - dy);
                }
                return true;
            }
        });
    }

    public void setOnGestureZoomLayoutClickListener(OnGestureZoomLayoutClickListener listener) {
        clickListener = listener;
    }

    public void setOnScaleListener(OnScaleListener listener) {
        scaleListener = listener;
    }

    public float getScale() {
        return scale;
    }

    /** Zooms fully in about the centre, or back to the original size when fully in already. */
    public void maxOrMin() {
        zoomTo(scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE, getWidth() / 2f, getHeight() / 2f);
    }

    private void zoomTo(float target, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, target));
        float factor = newScale / scale;
        // The content point under the focus stays under it.
        float x = focusX - (focusX - translateX) * factor;
        float y = focusY - (focusY - translateY) * factor;
        scale = newScale;
        moveTo(x, y);
        if (scaleListener != null) {
            scaleListener.onScale(scale);
        }
    }

    private void moveTo(float x, float y) {
        // The content always covers the layout: no gap opens at any edge.
        translateX = Math.min(0, Math.max(getWidth() * (1 - scale), x));
        translateY = Math.min(0, Math.max(getHeight() * (1 - scale), y));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0);
            child.setPivotY(0);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Scaled about the child's own top-left corner, moved so the layout's origin maps
            // to the translation.
            child.setTranslationX(translateX + child.getLeft() * (scale - 1));
            child.setTranslationY(translateY + child.getTop() * (scale - 1));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep single taps while not zoomed; a pinch or a drag when zoomed is ours.
        boolean ours = ev.getPointerCount() > 1 || scale > MIN_SCALE;
        if (ours) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return ours;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 || scale > MIN_SCALE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
