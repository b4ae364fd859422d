/*
 * Generic result envelope holding a status code, a payload of type T, a message and a success
 * flag. The constructor sets all four public fields, and the setters replace single ones
 * afterwards.
 */
package com.lanritix.blepen.bean.base;

/**
 * 注册结果
 */
public class RegisterResponse<T> {

    public int code;
    public T data;
    public String message;
    public boolean success;

    public RegisterResponse(int code, T data, String message, boolean success) {
        this.code = code;
        this.data = data;
        this.message = message;
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMaessage(String message) {
        this.message = message;
    }
}
