/*
 * One stroke's data: its start time in two units, three sequence counters set after construction,
 * and the list of its points. The start times have getters but no setters. The counters have
 * setters but no getters, so they are read through the public fields.
 */
package com.lanritix.blepen.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条笔迹：起始时间（秒、毫秒）、序号和点。Saved one JSON object per line by StrokeManager.
 */
public class StrokeInfo {

    /**
     * Only the constructor assigns the two start times.
     */
    public long strokeStartTimeMS;
    public long strokeStartTimeS;
    public int penStrokeSeq;
    public int strokeSequence;
    public int numberHistoryStroke;
    /**
     * Starts empty for objects built with the constructor; getDotArray repairs a null left by
     * deserialisation.
     */
    public List<StrokeXYInfo> dotArray = new ArrayList<>();

    public StrokeInfo(long strokeStartTimeMS, long strokeStartTimeS) {
        this.strokeStartTimeMS = strokeStartTimeMS;
        this.strokeStartTimeS = strokeStartTimeS;
    }

    public long getStrokeStartTimeS() {
        return strokeStartTimeS;
    }

    public long getStrokeStartTimeMS() {
        return strokeStartTimeMS;
    }

    /**
     * Never null, also for a stroke read from JSON without dots.
     */
    public List<StrokeXYInfo> getDotArray() {
        // Lazily replaces a null list, so callers can add to the returned list directly.
        if (dotArray == null) {
            dotArray = new ArrayList<>();
        }
        return dotArray;
    }

    public void setPenStrokeSeq(int penStrokeSeq) {
        this.penStrokeSeq = penStrokeSeq;
    }

    public void setStrokeSequence(int strokeSequence) {
        this.strokeSequence = strokeSequence;
    }

    public void setNumberHistoryStroke(int numberHistoryStroke) {
        this.numberHistoryStroke = numberHistoryStroke;
    }
}
