package com.dalrilor.bpen.common;

import java.nio.charset.StandardCharsets;

public class ByteUtil {
    public static byte[] toBytes(String data) {
        return data.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Little-endian, low byte first: 2024 gives E8 07 00 00.
     */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte toByte(int value) {
        return (byte) value;
    }

    /**
     * Copies all of src into dst starting at offset.
     */
    public static void copy(byte[] dst, byte[] src, int offset) {
        System.arraycopy(src, 0, dst, offset, src.length);
    }
}
