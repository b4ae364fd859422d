/*
 * Turns the pen's reply to a set-time command into a state. A first byte of 0 gives state 0,
 * logged as success, and 1 gives state 1, logged as failure. Any other first byte produces no log
 * and no callback.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.cmdHandler.base.CmdHandler;

/**
 * 笔端返回的设置笔时间
 */
public class SetBlePenTimeHandler extends CmdHandler {

    public String TAG = SetBlePenTimeHandler.class.getSimpleName();


    @Override
    public void execute() {
        try {
            if (data[0] == 0 || data[0] == 1) {
                int state = 1;
                if (data[0] == 0) {
                    state = 0;
                }
                setLogSuc("设置蓝牙笔时间: " + (state == 0 ? "成功" : "失败"));
                if (null == onBlePenDataCallBack) return;
                onBlePenDataCallBack.setBleTimeState(state);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
