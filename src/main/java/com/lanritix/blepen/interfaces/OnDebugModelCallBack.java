package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.data.DebugData;

/**
 * 调试模式数据, one call per record
 */
public interface OnDebugModelCallBack {

    void onDebugModelCallBack(int packageType, DebugData debugData);
}
