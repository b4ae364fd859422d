/*
 * Checked exception for a failed network request; it carries only a message.
 */
package com.lanritix.blepen.exception;

/**
 * 网络请求失败
 */
public class NetRequestException extends Exception {

    public NetRequestException(String message) {
        super(message);
    }
}
