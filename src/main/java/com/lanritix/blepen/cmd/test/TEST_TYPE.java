/*
 * Maps each factory test step to the one-byte command key that the test commands send as para[0],
 * and to a Chinese label used as the command detail text. Except for factory mode, which has only
 * enter and exit, each test has enter, handle and exit steps with consecutive keys, such as
 * press-up at 0x52, 0x53 and 0x54. The handle keys are registered as handler keys for reply
 * packages.
 */
package com.lanritix.blepen.cmd.test;

public enum TEST_TYPE {
    FACTORY_MODEL_EN((byte)0x50, "工厂模式进入"),
    FACTORY_MODEL_EXIT((byte)0x51, "工厂模式退出"),
    PEN_NIB_EN((byte)0x5e, "笔尖校正进入"),
    PEN_NIB_HANDLER((byte)0x5f, "笔尖校正处理"),
    PEN_NIB_EXIT((byte)0x60, "笔尖校正退出"),
    PRESS_UP_EN((byte)0x52, "抬起传感器进入"),
    PRESS_UP_HANDLER((byte)0x53, "抬起传感器处理"),
    PRESS_UP_EXIT((byte)0x54, "抬起传感器退出"),
    PRESS_DOWN_EN((byte)0x55, "按下传感器进入"),
    PRESS_DOWN_HANDLER((byte)0x56, "按下传感器处理"),
    PRESS_DOWN_EXIT((byte)0x57, "按下传感器退出"),
    PRESS_STORAGE_CHIP_ENTER((byte)0x58, "存储芯片测试进入"),
    PRESS_STORAGE_CHIP_DATA((byte)0x59, "存储芯片测试处理"),
    PRESS_STORAGE_CHIP_EXIT((byte)0x5a, "存储芯片测试退出"),
    PRESS_DECODE_RATE_ENTER((byte)0x5b, "解码率测试进入"),
    PRESS_DECODE_RATE_DATA((byte)0x5c, "解码率测试处理"),
    PRESS_DECODE_RATE_EXIT((byte)0x5d, "解码率测试退出");

    public byte key;
    public String value;

    TEST_TYPE(byte key, String value) {
        this.key = key;
        this.value = value;
    }

    public byte getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared across the whole process, so calling a setter changes the key or
     * label that every later command of this type uses.
     */
    public void setKey(byte key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
