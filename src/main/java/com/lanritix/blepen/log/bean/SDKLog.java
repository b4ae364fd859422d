/*
 * Mutable holder for one SDK log entry: the module tag, the severity level, a title, the text
 * content, a timestamp and whether the title is the head. The constructor sets all six values at
 * once, and each value has a plain getter and setter with no checks or conversion.
 */
package com.lanritix.blepen.log.bean;

public class SDKLog {
    /**
     * 发生模块（对应packagedLog的count)
     */
    public LOG_TAG tag;
    /**
     * log的等级
     */
    public LOG_LEVEL level;

    /**
     * log的标题
     */
    public String title;

    /**
     * log的内容
     */
    public String content;

    /**
     * log的时间
     */
    public long time;

    /**
     * 是否头部
     */
    public boolean isTitleHead = true;

    /**
     * log构造函数
     * @param tag
     * @param level
     * @param title
     * @param content
     * @param time
     * @param isTitleHead
     */
    public SDKLog(LOG_TAG tag, LOG_LEVEL level, String title, String content, long time, boolean isTitleHead) {
        // isTitleHead starts as true in its declaration, but this constructor always replaces it
        // with the value passed in.
        this.tag = tag;
        this.level = level;
        this.title = title;
        this.content = content;
        this.time = time;
        this.isTitleHead = isTitleHead;
    }

    public String getContent() {
        return content;
    }

    public LOG_LEVEL getLevel() {
        return level;
    }

    public LOG_TAG getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitleHead() {
        return isTitleHead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevel(LOG_LEVEL level) {
        this.level = level;
    }

    public void setTag(LOG_TAG tag) {
        this.tag = tag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleHead(boolean titleHead) {
        isTitleHead = titleHead;
    }
}
