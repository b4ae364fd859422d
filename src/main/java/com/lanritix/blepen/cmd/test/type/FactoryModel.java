package com.lanritix.blepen.cmd.test.type;

import com.lanritix.blepen.cmd.test.TEST_TYPE;

/**
 * 工厂模式进入/退出。The key and text are those of the matching TEST_TYPE entries.
 */
public enum FactoryModel {
    ENTER(TEST_TYPE.FACTORY_MODEL_EN),
    EXIT(TEST_TYPE.FACTORY_MODEL_EXIT);

    public final TEST_TYPE type;

    FactoryModel(TEST_TYPE type) {
        this.type = type;
    }

    public byte getKey() {
        return type.getKey();
    }

    public String getValue() {
        return type.getValue();
    }
}
