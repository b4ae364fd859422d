/*
 * Generic holder wrapping one value of any type in a public field.
 */
package com.lanritix.blepen.test.bean;

/**
 * 厂测过程中交给监听的数据
 */
public class TestHandlerData<T> {

    public T data;

    public TestHandlerData(T data) {
        this.data = data;
    }
}
