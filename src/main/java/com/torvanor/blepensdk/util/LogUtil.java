/*
 * Wraps Android Log info and error calls, appending a fixed run of dashes to the tag so these
 * entries share a recognisable tag suffix.
 */
package com.torvanor.blepensdk.util;

import android.util.Log;

public class LogUtil {
    public static void logI(String tag, String content){
        Log.i(tag + "-----------", content);
    }

    public static void logE(String tag, String content){
        Log.e(tag + "-----------", content);
    }
}
