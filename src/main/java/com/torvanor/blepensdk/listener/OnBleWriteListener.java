/*
 * Receives pen stroke events: a down, each moved point, and the stroke's points on lift.
 */
package com.torvanor.blepensdk.listener;

import com.torvanor.blepensdk.bean.BleWriteInfo;

import java.util.List;

public interface OnBleWriteListener {
    void onWriteDown();

    void onWriteMove(BleWriteInfo bleWriteInfo);

    void onWriteUp(List<BleWriteInfo> writeInfoList);

}
