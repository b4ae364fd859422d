/*
 * Mutable byte buffer whose public list of boxed Bytes starts empty and is filled directly.
 */
package com.lanritix.blepen.bean.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个正在拼接或已完整的数据包的字节
 */
public class BleOriginData {

    public List<Byte> byteList = new ArrayList<>();

    public BleOriginData() {
    }
}
