/*
 * Reads and writes int values in one private SharedPreferences file for the SDK.
 */
package com.lanritix.blepen.utils;

import android.content.Context;

/**
 * SDK 的本地存储
 */
public class BleSPUtil {

    public static final String SP_NAME = "hc_ble_sp";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * apply() writes to disk in the background, yet a getInt right after still sees the new value.
     */
    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
