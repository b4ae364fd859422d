package com.lanritix.blepen.bean.data;

/**
 * Which of the filter's strokes a STROKE_ITEM holds: the filtered stroke, the previous stroke, or
 * every dot before filtering.
 */
public enum StrokeItemE {
    FILTERED,
    PRE,
    ALL
}
