/*
 * Draws a progress ring. onDraw fits a square inside the padded content area, centres it, and
 * strokes a full-circle track and then a clockwise arc from twelve o'clock whose sweep follows
 * progress. The setters change the shared Paints or the progress value and call invalidate, so the
 * next draw uses them.
 */
package com.example.utilsmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing progress out of 100: a grey track with an arc in the second colour, starting at
 * the top and running clockwise.
 */
public class CircleProgressBar extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FED846"));
        // Default stroke of 4 dp in pixels, e.g. 8 px at density 2. It is applied to both paints,
        // so the track and the arc stay the same width.
        setCircleWidth((int) (4 * getResources().getDisplayMetrics().density));
    }

    public void setSecondColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** The ring's stroke width in pixels. */
    public void setCircleWidth(int width) {
        trackPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the oval is inset by half the width on every side to
        // keep the ring inside the square. The track paint's width can stand for both because
        // setCircleWidth keeps them equal.
        float half = trackPaint.getStrokeWidth() / 2;
        // Side of the largest square in the padded area; 200x120 content gives 120.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the leftover space: with 200 wide and size 120, left gains 40.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at -90 degrees, the top. The sweep is progress scaled to 360, so 25 gives 90
        // degrees, and the float multiply keeps fractions.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
