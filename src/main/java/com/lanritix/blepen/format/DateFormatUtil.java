/*
 * Formats epoch milliseconds in the device's default time zone and locale. Each call builds its
 * own SimpleDateFormat, which is not thread-safe, so no formatter is shared between threads.
 */
package com.lanritix.blepen.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateFormatUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getDate(long millis) {
        return getDate(DEFAULT_PATTERN, millis);
    }

    public static String getDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
