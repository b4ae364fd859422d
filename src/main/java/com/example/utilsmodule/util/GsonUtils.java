package com.example.utilsmodule.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson for parsing JSON text into beans.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** type is the list's full type, e.g. from a TypeToken of List of the element class. */
    public static <T> List<T> fromJsonList(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
