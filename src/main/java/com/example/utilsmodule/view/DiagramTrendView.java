/*
 * Draws a weekly trend chart: a filled, outlined line of integer values over seven weekday
 * columns, with three horizontal value bands on a colored left strip and value labels at the
 * right. setData stores the values, builds default weekday labels once and requests a redraw.
 * onDraw then calls drawY, drawX and drawDiagram in that order. drawY records startY and lastY,
 * the top and bottom of the plot, and the later two calls read them. Row height is derived from
 * the view width divided by the label count, so the chart's height scales with its width.
 */
package com.example.utilsmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * @DESC : 折线图
 */
public class DiagramTrendView extends View {
    private Paint linePaint, textPaint, diagramPaint, lineDiagramPaint, circlePaint;
    private List<String> xDataList;
    private List<String> yDataList;
    /**
     * Values plotted one per column, mapped linearly from the min..max range onto the pixel span
     * startY..lastY.
     */
    private List<Integer> dataList;
    /**
     * Plot bounds in pixels, rewritten by drawY on every draw: startY is the top row line, lastY
     * the bottom baseline, startX the left edge.
     */
    private int startX, startY, lastY;
    /**
     * Value range of the plot, also split into equal steps by setData.
     */
    private int max = 30, min = 0;
    private int paddingTop = 20;

    public DiagramTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint();

        linePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dip2px(11));
        textPaint.setColor(Color.parseColor("#777777"));

        diagramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diagramPaint.setStyle(Paint.Style.FILL);
        // Vertical gradient in fixed pixel coordinates, fading the same orange from opaque at y=50
        // to quarter alpha at 90% of the way to y=300; CLAMP holds the edge colors outside that
        // span, so the fade does not follow the view's size.
        Shader mShader = new LinearGradient(150, 50, 150, 300,
                new int[]{
                        Color.argb(0xff, 0xff, 0x99, 0x33),
                        Color.argb(0xbf, 0xff, 0x99, 0x33),
                        Color.argb(0x7f, 0xff, 0x99, 0x33),
                        Color.argb(0x40, 0xff, 0x99, 0x33)},
                new float[]{0, 0.3f, 0.6f, 0.9f},
                Shader.TileMode.CLAMP);
        diagramPaint.setShader(mShader);
        lineDiagramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineDiagramPaint.setColor(Color.parseColor("#FF9933"));
        lineDiagramPaint.setStrokeWidth(dip2px(1));
        lineDiagramPaint.setStyle(Paint.Style.STROKE);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startX != 0 && lastY != 0) {
            return;
        }
        // All three lists must be set; only setData fills them.
        if (xDataList == null || yDataList == null || dataList == null) {
            return;
        }
        // drawY must run first because it computes startY and lastY, which drawX and drawDiagram
        // use for line ends and value mapping.
        drawY(canvas);
        drawX(canvas);
        drawDiagram(canvas);
    }


    private void drawDiagram(Canvas canvas) {
        // Column width is the width left of the 25dp right margin split among the labels, and each
        // point sits at its column's center; e.g. width 725px, margin 75px and 7 labels give 92px
        // columns with the first point at x=46.
        int xOffset = (getWidth() - dip2px(25) - startX) / xDataList.size();
        final int diagramHeight = lastY - startY;
        Path path = new Path();
        Path linePath = new Path();
        int x = 0;
        for (int i = 0; i < dataList.size(); i++) {
            x = startX + xOffset / 2 + i * xOffset;
            int data = dataList.get(i);
            // integer arithmetic: the value is scaled into the range [min, max]
            float dataY = diagramHeight - diagramHeight * (data - min) / (max - min) + startY;
            if (i == 0) {
                path.moveTo(x, dataY);
                linePath.moveTo(x, dataY);
            } else {
                path.lineTo(x, dataY);
                linePath.lineTo(x, dataY);
            }
        }
        // Drops from the last point to the baseline and back under the first point, so the FILL
        // style closes the shape and the gradient covers the area under the line.
        path.lineTo(x, lastY);
        path.lineTo(startX + xOffset / 2, lastY);
        canvas.drawPath(path, diagramPaint);
        canvas.drawPath(linePath, lineDiagramPaint);
        // Markers are drawn after both paths so they sit on top; a 2dp orange disc with a 1dp
        // white disc inside forms a ring.
        for (int i = 0; i < dataList.size(); i++) {
            x = startX + xOffset / 2 + i * xOffset;
            int data = dataList.get(i);
            float dataY = diagramHeight - diagramHeight * (data - min) / (max - min) + startY;
            circlePaint.setColor(Color.parseColor("#FF9933"));
            canvas.drawCircle(x, dataY, dip2px(2), circlePaint);
            circlePaint.setColor(Color.WHITE);
            canvas.drawCircle(x, dataY, dip2px(1), circlePaint);
        }
    }

    private void drawY(Canvas canvas) {
        linePaint.setColor(Color.parseColor("#D9D9D9"));

        // Row height taken from the width: rows sit at paddingTop + i*y for i from 0 to 3, so the
        // plot is three rows tall.
        int y = (getViewWidth() - startX) / xDataList.size();
        Rect rect;
        String text;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                // Label box right of the grid lines, 50dp tall and centered on row i's line.
                rect = new Rect(getViewWidth() - y / 4 + dip2px(5), dip2px(paddingTop) + i * y - dip2px(25),
                        getViewWidth() + dip2px(5), dip2px(paddingTop) + i * y + dip2px(25));
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float top = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                // top is negative and bottom positive, so subtracting their average from the box
                // center puts the text's vertical middle on the row line.
                int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
                if (i == 1) {
                    text = "20";
                } else if (i == 2) {
                    text = "10";
                } else {
                    text = "分钟";
                }
                canvas.drawText(text, rect.centerX(), baseLineY, textPaint);
            }

            // Rows 1 and 2 get light grid lines; row 3 is the darker baseline and becomes lastY,
            // where the value min is drawn.
            if (i > 0 && i < 3) {
                canvas.drawLine(0, dip2px(paddingTop) + i * y,
                        getViewWidth() - y / 4, dip2px(paddingTop) + i * y, linePaint);
            } else if (i == 3) {
                int flag = dip2px(paddingTop) + i * y;
                linePaint.setColor(Color.parseColor("#777777"));
                canvas.drawLine(0, flag,
                        getViewWidth() - y / 4, flag, linePaint);
                lastY = flag;
            }

            if (i > 0) {
                String color;
                if (i == 1) {
                    color = "#A4CAFC";
                } else if (i == 2) {
                    color = "#91DAB4";
                } else {
                    color = "#FCCC85";
                }
                circlePaint.setColor(Color.parseColor(color));
                // Colored band of width y/5 between rows i-1 and i, giving blue, green and orange
                // strips from top to bottom.
                canvas.drawRect(0, dip2px(paddingTop) + (i - 1) * y, y / 5,
                        dip2px(paddingTop) + i * y, circlePaint);
            }

            if (i == 0) {
                startY = dip2px(paddingTop) + i * y;
            }
            // The plot starts at the left edge, over the colored strip.
            startX = 0;
        }
    }

    private int getViewWidth() {
        return getWidth() - dip2px(25);
    }

    private void drawX(Canvas canvas) {
        // Resets the grid color, since drawY leaves linePaint set to the darker baseline color.
        linePaint.setColor(Color.parseColor("#D9D9D9"));
        int startArea = (getWidth() - dip2px(25) - startX);
        int x = startArea / xDataList.size();

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xDataList.size(); i++) {
            // Vertical grid line from the baseline up to the top padding, with the weekday label's
            // baseline 5dp above that line.
            canvas.drawLine(startX + x / 2 + i * x, lastY,
                    startX + x / 2 + i * x, dip2px(paddingTop), linePaint);
            canvas.drawText(xDataList.get(i), startX + x / 2 + i * x, dip2px(paddingTop - 5), textPaint);
        }
    }

    public void setData(List<Integer> dataList) {
        this.dataList = dataList;
        // Default Monday-to-Sunday labels are built only on the first call, so later calls keep
        // the same columns.
        if (xDataList == null) {
            xDataList = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                xDataList.add("周" + (i == 0 ? "一" : (i == 1 ? "二" : (i == 2 ? "三" : (i == 3 ? "四" : (i == 4 ? "五" : (i == 5 ? "六" : "日")))))));
            }
        }
        int difference = getYPadding();
        if (yDataList == null) {
            yDataList = new ArrayList<>();
        }
        yDataList.clear();
        // Steps down from max by getYPadding, e.g. 30, 25, ..., 0 for seven labels.
        for (int i = 0; i < xDataList.size(); i++) {
            yDataList.add(max - i * difference + "");
        }

        invalidate();
    }

    private int getYPadding() {
        // Integer division over the gaps between labels: (30 - 0) / (7 - 1) = 5.
        return (max - min) / (xDataList.size() - 1);
    }

    private int dip2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 25dp at density 1.5 gives
        // 37.5 + 0.5 = 38.
        return (int) (dpValue * scale + 0.5f);
    }
}
