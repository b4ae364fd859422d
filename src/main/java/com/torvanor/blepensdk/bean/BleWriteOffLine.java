/*
 * Wraps a single mutable list of PointData points behind a getter and setter, with no other state.
 */
package com.torvanor.blepensdk.bean;

import com.dalrilor.bpen.model.PointData;

import java.util.List;

public class BleWriteOffLine {
    private List<PointData> pointDataList;

    public void setPointDataList(List<PointData> pointDataList) {
        this.pointDataList = pointDataList;
    }

    public List<PointData> getPointDataList() {
        return pointDataList;
    }
}
