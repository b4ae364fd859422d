package com.lanritix.blepen.bean.digitink.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Listener for basic Svg elements during rendering.
 */
public interface OnSvgElementListener {
    /**
     * Callback to trigger at the start of the svg rendering phase.
     */
    void onSvgStart(Canvas canvas, RectF bounds);

    /**
     * Callback to trigger at the end of the rendering phase of the svg
     * document.
     */
    void onSvgEnd(Canvas canvas, RectF bounds);

    /**
     * Called before rendering a simple svg element.
     * 
     * @param id
     *            The id of the element.
     * @param element
     *            The element to render.
     * @param elementBounds
     *            The bounds of the element.
     * @param canvas
     *            The canvas on which the element is rendered.
     * @param canvasBounds
     *            The bounds of the canvas on which the element is rendered.
     * @param paint
     *            The paint used to render this element.
     */
    <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint);

    /**
     * Called after rendering a simple svg element.
     * 
     * @param id
     *            The id of the element.
     * @param element
     *            The element being rendered.
     * @param canvas
     *            The canvas on which the element is rendered.
     * @param paint
     *            The paint used to render this element.
     */
    <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint);
}
