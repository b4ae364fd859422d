/*
 * Reports whether the app may post notifications by calling hidden framework methods through
 * reflection, choosing the path by API level. Below Android 8.0 it asks
 * AppOpsManager.checkOpNoThrow about the notification op. From 8.0 it asks the notification
 * service object for areNotificationsEnabledForPackage. Both paths report enabled when reflection
 * throws, so false only comes from a check that actually ran.
 */
package com.dalmeto.grow.grownote.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NoticePermissionUtil {
    /**
     * These are names of hidden AppOpsManager members looked up by reflection. A lookup that fails
     * throws, and the result then defaults to enabled.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 检查通知权限是否开启
     */
    public static boolean isNotifyEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnabledV19(context);
        }
    }

    /**
     * 8.0以下 检查通知权限是否开启,出现异常时视为已开启
     */
    private static boolean isEnabledV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        // Starts as true, so any reflection failure below leaves the answer as enabled.
        boolean notify = true;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the argument to get is ignored. The value read is the op
            // code passed to checkOpNoThrow.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled. Ignored, errored or default modes all give
            // false.
            notify = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return notify;
    }

    /**
     * 8.0及以上 检查通知权限是否开启,出现异常时视为已开启
     */
    private static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getService is not public API, hence setAccessible. It yields the service object that
            // holds the per-package check.
            Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINM = sService.invoke(mNotificationManager);

            Method areNotificationsEnabledForPackage = null;
            if (sINM != null) {
                areNotificationsEnabledForPackage = sINM.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
                areNotificationsEnabledForPackage.setAccessible(true);
            }

            // Any exception here, including a missing method or a null service object, lands in
            // the catch and reports enabled.
            return (boolean) areNotificationsEnabledForPackage.invoke(sINM, pkg, uid);
        } catch (Exception e) {
            return true;
        }
    }
}
