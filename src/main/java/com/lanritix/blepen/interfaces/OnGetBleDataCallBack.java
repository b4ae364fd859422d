/*
 * Callback set for live writing: down, move and up events for each stroke, plus page-filter
 * results and exceptions.
 */
package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.BleStartData;
import com.lanritix.blepen.decode.PaperXYInfo;
import java.util.List;

/**
 * 蓝牙笔书写数据回调
 */
public interface OnGetBleDataCallBack {

    void onWriteDownEvent(BleStartData bleStartData);

    void onWriteMoveEvent(PaperXYInfo paperXYInfo);

    /**
     * The up event carries counts, a duration and a progress value as plain numbers.
     */
    void onWriteUpEvent(int strokeCount, int pointCount, long duration, int mNowProgress);

    /**
     * 页码过滤后重新解码的一笔
     */
    void onPageFilter(boolean differentPaperCode, boolean differentChannelCode, List<PaperXYInfo> filtrationList);

    void onExceptionEvent(Exception e);
}
