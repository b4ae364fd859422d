/*
 * Checked exception for a failed registration; it carries only a message.
 */
package com.lanritix.blepen.exception;

/**
 * 注册失败
 */
public class RegisterException extends Exception {

    public RegisterException(String message) {
        super(message);
    }
}
