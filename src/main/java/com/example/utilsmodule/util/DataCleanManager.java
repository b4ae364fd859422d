package com.example.utilsmodule.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * Reports and clears the app's cache and reports its version for the settings screen.
 */
public class DataCleanManager {
    /** The folder of the cache dir where ACache keeps the signed-in account: not a cache to clear. */
    private static final String KEPT = "ACache";

    /** Bytes in the internal and external cache dirs, e.g. "0K", "12.5KB" or "3.2MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) - folderSize(new File(context.getCacheDir(), KEPT));
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes what the internal and external cache dirs hold, but for the stored account (ACache). */
    public static void clearAllCache(Context context) {
        File kept = new File(context.getCacheDir(), KEPT);
        deleteContents(context.getCacheDir(), kept);
        deleteContents(context.getExternalCacheDir(), kept);
    }

    private static void deleteContents(File dir, File kept) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.equals(kept)) {
                continue;
            }
            deleteContents(child, kept);
            child.delete();
        }
    }

    /** The versionName of the installed app, or "" when it cannot be read. */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kb;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }
}
