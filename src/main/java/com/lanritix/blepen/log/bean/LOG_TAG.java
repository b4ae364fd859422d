package com.lanritix.blepen.log.bean;

/**
 * log的发生模块；getName() gives the tag written to the Android log.
 */
public enum LOG_TAG {
    CMD("命令"),
    CONNECT("连接"),
    CONVERT("解析"),
    FILTERPAGE("页码过滤"),
    PACKAGE("数据包"),
    RECEIVE("接收"),
    SEND("发送"),
    TEST("测试"),
    WRITE("书写");

    public final String name;

    LOG_TAG(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
