/*
 * Checked exception for an app that fails validation; it carries only a message.
 */
package com.lanritix.blepen.exception;

/**
 * 应用未通过验证
 */
public class AccountVaildateException extends Exception {

    public AccountVaildateException(String message) {
        super(message);
    }
}
