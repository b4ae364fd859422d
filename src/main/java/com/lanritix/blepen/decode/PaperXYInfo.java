/*
 * Pairs a decoded point with the paper it lies on. Both are set once in the constructor, so
 * callers must check paperInfo for null before using it.
 */
package com.lanritix.blepen.decode;

/**
 * 解码结果：纸张信息和点信息。paperInfo is null when decoding is switched off.
 */
public class PaperXYInfo {

    public PaperInfo paperInfo;
    public XYInfo xyInfo;

    public PaperXYInfo(PaperInfo paperInfo, XYInfo xyInfo) {
        this.paperInfo = paperInfo;
        this.xyInfo = xyInfo;
    }

    public PaperInfo getPaperInfo() {
        return paperInfo;
    }

    public XYInfo getXyInfo() {
        return xyInfo;
    }
}
