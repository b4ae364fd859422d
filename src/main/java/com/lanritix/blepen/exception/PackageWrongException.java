/*
 * Checked exception for a received packet that cannot be parsed.
 */
package com.lanritix.blepen.exception;

/**
 * 收到无法解析的数据包
 */
public class PackageWrongException extends Exception {

    public PackageWrongException(String message) {
        super(message);
    }
}
