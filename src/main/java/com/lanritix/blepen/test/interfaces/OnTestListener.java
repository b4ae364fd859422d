/*
 * Factory test callbacks keyed by CmdTest: a start, intermediate data, and a final result with a
 * message.
 */
package com.lanritix.blepen.test.interfaces;

import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.test.bean.TestHandlerData;

/**
 * 厂测过程回调
 */
public interface OnTestListener {

    void onTestStart(CmdTest cmdTest);

    void onTestHandler(CmdTest cmdTest, TestHandlerData<?> data);

    void onTestResult(CmdTest cmdTest, boolean result, String msg);
}
