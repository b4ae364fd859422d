package com.lanritix.blepen.exception;

/**
 * 解析笔端数据异常; the cause carries the packet bytes and the original error text.
 */
public class ParseDataException extends Exception {

    public ParseDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
