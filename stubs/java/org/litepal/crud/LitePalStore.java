/*
 * Keeps the SQLite database named in the litepal.xml asset and moves objects of the mapped classes
 * in and out of it by reflection over their stored fields. initialize must be called first. The
 * first database call after it reads the asset and opens the database through one shared helper;
 * initialize closes and drops that helper, so the asset is read again. The methods that reach the
 * helper are synchronized on the class.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the LitePal replacement: reads assets/litepal.xml
 * ({@code <litepal><dbname value=".."/><version value=".."/><list><mapping class=".."/></list></litepal>}),
 * keeps that SQLite database and moves objects of the mapped classes in and out of it. Each class
 * gets a table named after it, with an id column and one column per non-static, non-transient
 * field of type String, int, long, boolean, float or double (boxed or not).
 */
public final class LitePalStore {

    private static final String CONFIG = "litepal.xml";
    private static final String ID = "id";

    private static Context appContext;
    private static Helper helper;

    private LitePalStore() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(quote(table(modelClass)), null, null, null, null, null, ID)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        read(cursor, index, field, item);
                    }
                }
                setId((LitePalSupport) item, cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    static synchronized boolean insert(LitePalSupport model) {
        long id = database(model.getClass()).insert(quote(table(model.getClass())), null, values(model));
        if (id == -1) {
            return false;
        }
        setId(model, id);
        return true;
    }

    static synchronized int update(LitePalSupport model, long id, boolean keepDefaults) {
        ContentValues values = values(model);
        if (keepDefaults) {
            ContentValues defaults = values(emptyModel(model.getClass()));
            for (String key : defaults.keySet()) {
                if (Objects.equals(defaults.get(key), values.get(key)) && !model.fieldsToSetToDefault.contains(key)) {
                    values.remove(key);
                }
            }
            if (values.size() == 0) {
                return 0;
            }
        }
        return database(model.getClass()).update(quote(table(model.getClass())), values,
                ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** A new object of the model's class, holding each field's default value. */
    private static LitePalSupport emptyModel(Class<? extends LitePalSupport> modelClass) {
        try {
            Constructor<? extends LitePalSupport> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + modelClass.getName(), e);
        }
    }

    static synchronized int delete(LitePalSupport model, long id) {
        return database(model.getClass()).delete(quote(table(model.getClass())),
                ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Records the row id on the object and in its own id field, if it has one. */
    static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        Field field = idField(model.getClass());
        if (field == null) {
            return;
        }
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(model, (int) id);
            } else {
                field.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (helper == null) {
            helper = readConfig();
        }
        if (!helper.mapped.contains(modelClass)) {
            throw new IllegalArgumentException(modelClass.getName() + " is not mapped in " + CONFIG);
        }
        return helper.getWritableDatabase();
    }

    private static Helper readConfig() {
        String dbName = null;
        int version = 1;
        Set<Class<?>> mapped = new HashSet<>();
        try (InputStream in = appContext.getAssets().open(CONFIG)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value").trim();
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    mapped.add(Class.forName(parser.getAttributeValue(null, "class").trim()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/" + CONFIG, e);
        }
        if (dbName == null || dbName.isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG + " names no dbname");
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }
        return new Helper(appContext, dbName, version, mapped);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        return ID.equalsIgnoreCase(field.getName()) && (type == long.class || type == Long.class
                || type == int.class || type == Integer.class);
    }

    private static boolean isStoredField(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                && !field.isSynthetic() && sqlType(field.getType()) != null;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (isStoredField(field) && isIdField(field)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** The fields stored in columns of their own (the id field aside). */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (isStoredField(field) && !isIdField(field) && names.add(field.getName().toLowerCase())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * A field of any type not listed here gets no column and is never stored or read, whereas
     * LitePal also maps fields such as java.util.Date and byte arrays.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                String key = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof String) {
                    values.put(key, (String) value);
                } else if (value instanceof Integer) {
                    values.put(key, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(key, (Long) value);
                } else if (value instanceof Boolean) {
                    values.put(key, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float) {
                    values.put(key, (Float) value);
                } else {
                    values.put(key, (Double) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void read(Cursor cursor, int index, Field field, Object target) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(target, null);
            }
        } else if (type == String.class) {
            field.set(target, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(target, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(target, cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(target, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(target, cursor.getFloat(index));
        } else {
            field.set(target, cursor.getDouble(index));
        }
    }

    /** Creates the tables of the mapped classes and adds columns for fields added since. */
    private static final class Helper extends SQLiteOpenHelper {
        final Set<Class<?>> mapped;

        Helper(Context context, String name, int version, Set<Class<?>> mapped) {
            super(context, name, null, version);
            this.mapped = mapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<?> modelClass : mapped) {
                createOrExtend(db, modelClass);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // This only creates missing tables and adds columns for new fields. Unlike LitePal's
            // upgrade, it never drops the tables of classes no longer mapped or the columns of
            // removed fields.
            onCreate(db);
        }

        private void createOrExtend(SQLiteDatabase db, Class<?> modelClass) {
            String table = quote(table(modelClass));
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                int name = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(name).toLowerCase());
                }
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + " "
                            + sqlType(field.getType()));
                }
            }
        }
    }
}
