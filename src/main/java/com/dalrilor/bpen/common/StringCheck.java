package com.dalrilor.bpen.common;

import com.torvanor.blepensdk.util.BleUtils;

import java.util.regex.Pattern;

public class StringCheck {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * True for a plain decimal number such as "12", "-3" or "3.14159"; null gives false.
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    /**
     * Whether a Bluetooth name is a BBB pen; the rule is the one the scan uses.
     */
    public static boolean matchesPen(String deviceName) {
        return BleUtils.checkBlename(deviceName);
    }
}
