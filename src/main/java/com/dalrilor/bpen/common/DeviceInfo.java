package com.dalrilor.bpen.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {
    /**
     * The name the user gave this phone, or its model when none is set.
     */
    public static String getName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), "device_name");
        return name != null ? name : Build.MODEL;
    }
}
