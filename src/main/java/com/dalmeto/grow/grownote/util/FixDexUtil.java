package com.dalmeto.grow.grownote.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;

import dalvik.system.DexClassLoader;

/**
 * Hot fix: dex files placed in the app's private "odex" folder are put in front of the app's own
 * classes, so their classes replace the shipped ones from the next class load on. Only that
 * private folder is read.
 */
public class FixDexUtil {
    private static final String TAG = "FixDexUtil";
    public static final String PATCH_DIR = "odex";

    /** Loads every .dex file of the patch folder; does nothing when there is none. */
    public static void startRepair(Context context) {
        File[] patches = context.getDir(PATCH_DIR, Context.MODE_PRIVATE)
                .listFiles((dir, name) -> name.endsWith(".dex"));
        if (patches == null || patches.length == 0) {
            return;
        }
        ClassLoader appLoader = context.getClassLoader();
        File optimized = context.getDir("opt_dex", Context.MODE_PRIVATE);
        for (File patch : patches) {
            try {
                DexClassLoader patchLoader = new DexClassLoader(patch.getAbsolutePath(),
                        optimized.getAbsolutePath(), null, appLoader);
                Object appElements = dexElements(appLoader);
                Object patchElements = dexElements(patchLoader);
                int patchCount = Array.getLength(patchElements);
                int appCount = Array.getLength(appElements);
                Object merged = Array.newInstance(appElements.getClass().getComponentType(), patchCount + appCount);
                for (int i = 0; i < patchCount; i++) {
                    Array.set(merged, i, Array.get(patchElements, i));
                }
                for (int i = 0; i < appCount; i++) {
                    Array.set(merged, patchCount + i, Array.get(appElements, i));
                }
                field(pathList(appLoader), "dexElements").set(pathList(appLoader), merged);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "patch not loaded: " + patch.getName(), e);
            }
        }
    }

    private static Object pathList(ClassLoader loader) throws ReflectiveOperationException {
        return field(loader, "pathList").get(loader);
    }

    private static Object dexElements(ClassLoader loader) throws ReflectiveOperationException {
        Object pathList = pathList(loader);
        return field(pathList, "dexElements").get(pathList);
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // Declared further up.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
