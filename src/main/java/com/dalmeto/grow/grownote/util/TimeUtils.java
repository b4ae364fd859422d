package com.dalmeto.grow.grownote.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown relative to now, e.g. "5分钟前".
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTimeInString() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * How long before now time was: "刚刚" under a minute, then minutes, hours and days (under 30
     * days), else the date itself. Both take "yyyy-MM-dd HH:mm:ss" or a Unix time in seconds;
     * text that is neither comes back unchanged.
     */
    public static String timeAgo(String time, String now) {
        Date then = parse(time);
        Date current = parse(now);
        if (then == null || current == null) {
            return time == null ? "" : time;
        }
        long seconds = (current.getTime() - then.getTime()) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 86400) {
            return seconds / 3600 + "小时前";
        } else if (seconds < 30 * 86400L) {
            return seconds / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(then);
    }

    private static Date parse(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        if (time.matches("\\d+")) {
            return new Date(Long.parseLong(time) * 1000);
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
