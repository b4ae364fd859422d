package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.data.STROKE_ITEM;

/**
 * 每笔的解码率: previous stroke, filtered stroke, all dots and the rate
 */
public interface OnDecodeRateListener {

    void onDecodeRate(STROKE_ITEM strokeItemPre, STROKE_ITEM strokeItem, STROKE_ITEM strokeItemAll, float rate);
}
