/*
 * Shows one drawable through a single Matrix that every gesture edits in place. fit() resets the
 * matrix to the largest scale that shows the whole picture, centred, whenever the drawable or the
 * view size changes, and records that scale as the zoom floor. Pinch and double tap go through
 * zoomBy, which clamps the total scale to fitScale..fitScale*4, while drags translate directly.
 * Both paths end in keepInside, which recentres or closes gaps and pushes the matrix to the view.
 */
package com.example.utilsmodule.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for looking at one picture closely: it fits the picture at first, zooms with two
 * fingers or a double tap (up to four times), pans while zoomed, and reports a single tap as a
 * click.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Upper zoom limit as a multiple of fitScale, not of the picture's own pixels.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for Matrix.getValues, reused on every gesture step.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Scale at which the whole picture fits; zoomBy never goes below it. It stays 1 until fit()
     * gets past its checks.
     */
    private float fitScale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with whatever is passed to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom. If already past fitScale, with 1% slack for float error, the
                // factor returns to fitScale. Otherwise it asks for 2x around the tap, which
                // zoomBy still caps at fitScale*4.
                zoomBy(currentScale() > fitScale * 1.01f ? fitScale / currentScale() : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance scrolled since the last event, opposite to the
                // finger, so negating them moves the picture with the finger.
                matrix.postTranslate(-dx, -dy);
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Scales the picture to fit the view and centres it. */
    private void fit() {
        Drawable d = getDrawable();
        // Also reached from the super constructor, before the fields are set.
        if (matrix == null || d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        // The smaller ratio makes both sides fit: a 2000x1000 picture in a 1000x1000 view gives
        // min(0.5, 1) = 0.5.
        fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.setScale(fitScale, fitScale);
        // Splits the leftover space evenly; in the example above the height becomes 500, leaving
        // 250 above and 250 below.
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fitScale) / 2,
                (getHeight() - d.getIntrinsicHeight() * fitScale) / 2);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        // Every scale here is uniform, so the X scale stands for the whole zoom.
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        // Clamps the total scale: with fitScale 0.5, current 1.8 and factor 1.5, the request is
        // 2.7 but the result is 2.0 (0.5*4).
        float target = Math.max(fitScale, Math.min(fitScale * MAX_SCALE, currentScale() * factor));
        // Per-step factor that lands exactly on the clamped target around the focus point.
        float f = target / currentScale();
        matrix.postScale(f, f, x, y);
        keepInside();
    }

    /** Centres the picture on an axis where it is smaller than the view, else closes any gap. */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        // When narrower than the view, shifts the picture to centre it. When wider, pulls the left
        // edge to 0 if a gap shows on the left, or the right edge to the view width if a gap shows
        // on the right; otherwise it leaves the picture alone.
        float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                : rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
        // Same rule applied vertically.
        float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                : rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event, so the view keeps receiving the rest of each gesture; clicks
        // arrive only through the single-tap callback.
        return true;
    }
}
