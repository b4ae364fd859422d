package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalStore;

import java.util.List;

/**
 * Replacement for the LitePal ORM entry point: the calls the app makes, backed by
 * {@link LitePalStore} (an SQLite database described by assets/litepal.xml).
 */
public class LitePal {

    /**
     * Remembers the context used to open the database; the schema is read on first use.
     */
    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    /**
     * Every stored row of the mapped class, oldest first.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalStore.findAll(modelClass);
    }
}
