package com.example.utilsmodule.view.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Freehand drawing with a pen (mode 1) or an eraser (mode 2) that wipes earlier strokes. Strokes
 * can be taken back and put back one by one; a new stroke drops the taken-back ones.
 */
public class DrawView extends View {
    public static final int MODE_PEN = 1;
    public static final int MODE_ERASER = 2;

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    /** How many strokes of the list are shown; those after it can be put back. */
    private int shown;
    private Stroke current;
    private float lastX;
    private float lastY;
    private int strokeColor = Color.parseColor("#DE302D");
    private float strokeSize = 3;
    private int mode = MODE_PEN;
    private OnMoveUpListener onMoveUpListener;

    public DrawView(Context context) {
        super(context);
    }

    /** Told when each stroke is finished. */
    public void setOnDrawListener(OnMoveUpListener listener) {
        onMoveUpListener = listener;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /** Line width in dp for the strokes that follow; the eraser is three times as wide. */
    public void setStrokeSize(int size) {
        strokeSize = size;
    }

    public void setModel(int mode) {
        this.mode = mode;
    }

    /** Takes back the last shown stroke. */
    public void revoked() {
        if (shown > 0) {
            shown--;
            invalidate();
        }
    }

    /** Puts back the stroke taken back last. */
    public void unRevoked() {
        if (shown < strokes.size()) {
            shown++;
            invalidate();
        }
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float width = strokeSize * getResources().getDisplayMetrics().density;
        if (mode == MODE_ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(width * 3);
        } else {
            paint.setColor(strokeColor);
            paint.setStrokeWidth(width);
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                // A dot drawn without moving still shows.
                current.path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    while (strokes.size() > shown) {
                        strokes.remove(strokes.size() - 1);
                    }
                    strokes.add(current);
                    shown = strokes.size();
                    current = null;
                    if (onMoveUpListener != null) {
                        onMoveUpListener.onUp();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Its own layer, so the eraser clears strokes only and not what lies under this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < shown; i++) {
            canvas.drawPath(strokes.get(i).path, strokes.get(i).paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        canvas.restoreToCount(layer);
    }
}
