package com.example.utilsmodule.view.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.example.utilsmodule.util.Utils;

/**
 * A line of text the user drags around, the text counterpart of CircleStickerView; undo and redo
 * only toggle whether it is drawn and touchable.
 */
public class TextStickerView extends View {
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text = "";
    /** Where the text starts (left end of its baseline). */
    private float textX;
    private float textY;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;
    private boolean isShow = true;
    private OnMoveUpListener mOnMoveUpListener;

    public TextStickerView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        // A twentieth of the screen width, e.g. 54 px on a 1080 px wide screen.
        mPaint.setTextSize(Utils.INSTANCE.getScreenWidth(context) / 20f);
        textX = mPaint.getTextSize();
        textY = mPaint.getTextSize() * 2;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            canvas.drawText(text, textX, textY, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShow) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPaint.getTextBounds(text, 0, text.length(), bounds);
                bounds.offset((int) textX, (int) textY);
                // Only a press on the text starts a drag; elsewhere the touch goes to views below.
                dragging = bounds.contains((int) event.getX(), (int) event.getY());
                downX = event.getRawX();
                downY = event.getRawY();
                startX = textX;
                startY = textY;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    textX = startX + event.getRawX() - downX;
                    textY = startY + event.getRawY() - downY;
                    invalidate();
                    if (mOnMoveUpListener != null) {
                        mOnMoveUpListener.onMove();
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && mOnMoveUpListener != null) {
                    // Passes the centre of the text in this view's coordinates.
                    mOnMoveUpListener.onUp(textX + bounds.width() / 2f, textY - bounds.height() / 2f, this);
                }
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }

    public void redo() {
        isShow = true;
        invalidate();
    }

    public void undo() {
        isShow = false;
        invalidate();
    }

    public interface OnMoveUpListener {
        void onUp(float x, float y, TextStickerView view);

        void onMove();
    }

    public void setOnMoveUpListener(OnMoveUpListener listener) {
        mOnMoveUpListener = listener;
    }
}
