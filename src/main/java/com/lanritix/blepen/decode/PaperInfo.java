/*
 * Describes one code paper: its size in millimetres, the page code the pen reports, the page index
 * range and server metadata. Gson maps fields by name, so renaming a field breaks reading saved
 * data and server replies. logicalStart, key, bookCode, userId and codeGroup have only getters
 * here; apart from Gson, they can be set only through their public fields.
 */
package com.lanritix.blepen.decode;

/**
 * 码纸信息。Server paper resources are read into this class with Gson and saved the same way, so
 * the field names are the JSON keys.
 */
public class PaperInfo {

    /** 纸面宽高（毫米） */
    public float width;
    public float height;
    /** 码纸的点阵页码 (the page code the pen reports) */
    public int paperNum;
    /** 码纸页序范围（含两端） */
    public int pageIdxBegin;
    /**
     * With begin 1 and end 10 the paper spans 10 pages; a single page has begin equal to end.
     */
    public int pageIdxEnd;
    /** 第一页的逻辑页码 */
    public int logicalStart;
    public String paperSpecName;
    public String userAppliedPaperId;
    public boolean localPaper;
    /** 资源有效期密文 */
    public String key;
    public String bookCode;
    public String userId;
    public String codeGroup;

    /**
     * The no-argument constructor lets Gson create instances. A JSON key that is missing leaves
     * its field at 0, false or null.
     */
    public PaperInfo() {
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public int getPageIdxBegin() {
        return pageIdxBegin;
    }

    public void setPageIdxBegin(int pageIdxBegin) {
        this.pageIdxBegin = pageIdxBegin;
    }

    public int getPageIdxEnd() {
        return pageIdxEnd;
    }

    public void setPageIdxEnd(int pageIdxEnd) {
        this.pageIdxEnd = pageIdxEnd;
    }

    public int getLogicalStart() {
        return logicalStart;
    }

    public String getPaperSpecName() {
        return paperSpecName;
    }

    public void setPaperSpecName(String paperSpecName) {
        this.paperSpecName = paperSpecName;
    }

    public String getUserAppliedPaperId() {
        return userAppliedPaperId;
    }

    public void setUserAppliedPaperId(String userAppliedPaperId) {
        this.userAppliedPaperId = userAppliedPaperId;
    }

    public boolean isLocalPaper() {
        return localPaper;
    }

    public void setLocalPaper(boolean localPaper) {
        this.localPaper = localPaper;
    }

    public String getKey() {
        return key;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getCodeGroup() {
        return codeGroup;
    }
}
