/*
 * Draws a stroked circle that can be dragged with one finger, and hidden or shown again. The
 * circle's center is kept in last_x/last_y. A touch inside the circle's bounding square anchors
 * the drag at that center in layout_x/layout_y. Each move then shifts the center by the finger's
 * raw screen travel. While hidden, the view draws nothing and skips its own touch handling, and a
 * listener hears each drag step and the final center on release.
 */
package com.example.utilsmodule.view.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.utilsmodule.util.Utils;

public class CircleStickerView extends View {
    /**
     * Used only for drawing the circle: its color is the circle color, and its stroke width scales
     * with the radius.
     */
    private TextPaint mPaint = new TextPaint();
    /**
     * Center at the start of the current drag; each move adds the finger's travel to it.
     */
    public int layout_x = 0;
    public int layout_y = 0;
    private float last_x = 0;
    private float last_y = 0;
    /**
     * Raw screen position of the finger at ACTION_DOWN, the origin for drag offsets.
     */
    private float down_x = 0;
    private float down_y = 0;
    /**
     * True until the first onMeasure, which then seeds the drag anchor once.
     */
    private boolean isInitLayout = true;
    private EditText mEditText;
    /**
     * Cleared by undo and set by redo; it gates both drawing and touch handling.
     */
    private boolean isShow = true;

    private static final int IDLE_MODE = 2;
    private float radius = 50;
    private OnMoveUpListener mOnMoveUpListener;


    public CircleStickerView(Context context) {
        super(context);
        initView(context);
    }

    public CircleStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CircleStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }

    private void initView(Context context) {
        //设置画笔颜色和样式
        mPaint.setColor(Color.RED);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setAntiAlias(true);
        //设置文字起始点为左侧
        mPaint.setTextAlign(Paint.Align.LEFT);

        mPaint.setStyle(Paint.Style.STROKE);
        // The radius is a twentieth of the screen width and the stroke an eighteenth of the
        // radius, e.g. a width of 1080 gives radius 54 and stroke 3.
        radius = Utils.INSTANCE.getScreenWidth(context) / 20;
        mPaint.setStrokeWidth(radius / 18);

        // The circle starts centered two radii from the top-left corner, leaving a gap of one
        // radius to each edge.
        last_x = radius * 2;
        last_y = radius * 2;

    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only on the first measure, so later layout passes do not move the drag anchor back
        // to the middle.
        if (isInitLayout) {
            isInitLayout = false;
            resetView();
        }
    }

    protected void onDraw(Canvas canvas) {
        //绘制圆圈
        if (isShow) {
            canvas.drawCircle(last_x, last_y, radius, mPaint);
        }
        super.onDraw(canvas);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = super.onTouchEvent(event);
        if (isShow) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    down_x = (int) event.getRawX();
                    down_y = (int) event.getRawY();
                    // The hit test uses the square around the circle in local coordinates. A hit
                    // anchors the drag at the current center and consumes DOWN, so the MOVE and UP
                    // events that follow reach this view.
                    if ((event.getX() > (last_x - radius) && event.getX() < (last_x + radius) &&
                            event.getY() > last_y - radius && event.getY() < (last_y + radius))) {
                        layout_x = (int) (last_x);
                        layout_y = (int) (last_y);
                        consume = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates make the offset independent of where the view sits, e.g.
                    // anchor (100, 100) with the finger going from raw (300, 500) to (340, 470)
                    // puts the center at (140, 70).
                    int disX = (int) (event.getRawX() - down_x);
                    int disY = (int) (event.getRawY() - down_y);
                    last_x = layout_x + disX;
                    last_y = layout_y + disY;

                    invalidate();
                    consume = true;
                    if (mOnMoveUpListener != null) {
                        mOnMoveUpListener.onMove();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // UP is reported as not consumed; the listener receives the final center and
                    // this view.
                    consume = false;
                    if (mOnMoveUpListener != null) {
                        mOnMoveUpListener.onUp(last_x, last_y, this);
                    }
                    break;
            }
        }
        return consume;
    }


    /**
     * Places the drag anchor at the middle of the measured size without touching last_x/last_y, so
     * the drawn circle stays put until the next drag.
     */
    public void resetView() {
        layout_x = getMeasuredWidth() / 2;
        layout_y = getMeasuredHeight() / 2;
    }

    public void redo() {
        isShow = true;
        invalidate();
    }

    /**
     * Hiding only clears isShow; the view stays attached and redo brings it back.
     */
    public void undo() {
        isShow = false;
        invalidate();
    }

    public interface OnMoveUpListener {
        void onUp(float x, float y, CircleStickerView view);

        void onMove();
    }

    public void setOnMoveUpListener(OnMoveUpListener listener) {
        mOnMoveUpListener = listener;
    }
}
