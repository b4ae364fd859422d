/*
 * Creates one Gson lazily with double-checked locking; volatile lets other threads see the fully
 * built instance.
 */
package com.lanritix.blepen.format;

import com.google.gson.Gson;

/**
 * One shared Gson for the SDK's JSON.
 */
public class GsonFactory {

    public static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
