/*
 * Static helpers that turn epoch-millisecond timestamps into strings or an hour number, and name
 * today's weekday as a Chinese character. Each call builds its own SimpleDateFormat in the default
 * time zone, so no formatter state is shared between calls.
 */
package com.example.utilsmodule.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static String timedate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
    public static String timedate(long time,String format) {
        // The caller's pattern goes straight to SimpleDateFormat, so an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(format).format(new Date(time));
    }
    /**
     * 获取时间并返回 HH:mm 格式
     */
    public static String timedateHour(long time){
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }
    /**
     * 获取时间并返回 小时
     */
    public static int timedateForHour(long time){
        // The "HH" text is parsed back to an int in 0–23, so "09" becomes 9.
        return Integer.parseInt(new SimpleDateFormat("HH").format(new Date(time)));
    }
    /**
     * 获取当前日期是星期几<br>
     *
     * @return 当前日期是星期几
     */
    public static String getWeekDay() {
        Calendar cal = Calendar.getInstance();
        // The zone is set before reading the field, so the weekday follows UTC+8 whatever the
        // device zone is.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so "1" maps to 日 and "7" to 六.
        String weekDay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekDay)) {
            weekDay = "日";
        } else if ("2".equals(weekDay)) {
            weekDay = "一";
        } else if ("3".equals(weekDay)) {
            weekDay = "二";
        } else if ("4".equals(weekDay)) {
            weekDay = "三";
        } else if ("5".equals(weekDay)) {
            weekDay = "四";
        } else if ("6".equals(weekDay)) {
            weekDay = "五";
        } else if ("7".equals(weekDay)) {
            weekDay = "六";
        }

        // All seven DAY_OF_WEEK values are matched, so the raw digit is never returned.
        return weekDay;
    }
}
