/*
 * Stores and loads plain beans by reflection. Each public method is synchronized, opens the
 * writable database through the helper and calls ensureTable before touching a table. Writes turn
 * fields into ContentValues, and reads build a new bean per row and copy columns back into fields.
 * The set of already-checked tables is the only state shared between calls, and it lives per
 * instance.
 */
package com.quariria.dk.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quariria.dk.database.annotation.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small object store over SQLite. Each bean class is a table named after the class; each
 * instance field that is not static or transient is a column. The field marked @PrimaryKey is the
 * key used by query, update and delete. Columns are String (TEXT), whole numbers and booleans
 * (INTEGER) and floating numbers (REAL). Tables are created on first use, and columns a newer
 * class adds are added to an older table. Every value goes into SQL as a bound argument.
 */
public class SQLiteDB {

    /**
     * Owns the database file. Bean tables are not made here; ensureTable creates them on first
     * use.
     */
    private final SQLiteOpenHelper helper;

    /**
     * Names of tables already created or widened by this instance. It is touched only from
     * synchronized methods.
     */
    private final Set<String> checkedTables = new HashSet<>();

    /**
     * Package-private, so handles come from SQLiteDBFactory. The directory is made if missing, and
     * the absolute file path is handed to SQLiteOpenHelper, which then opens that file instead of
     * the app's default database folder.
     */
    SQLiteDB(final SQLiteDBConfig config) {
        File dir = new File(config.getDbDirectoryPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = new File(dir, config.getDbName()).getAbsolutePath();
        helper = new SQLiteOpenHelper(config.getContext(), path, null, config.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                if (config.getDbListener() != null) {
                    config.getDbListener().onDbCreateHandler(db);
                }
            }

            // Upgrading only calls the listener. Bean tables are neither dropped nor migrated
            // here.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.getDbListener() != null) {
                    config.getDbListener().onUpgradeHandler(db, oldVersion, newVersion);
                }
            }
        };
    }

    public synchronized <T> boolean save(T bean) {
        if (bean == null) {
            return false;
        }
        // The first call may create or upgrade the file, which fires the listener hooks.
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, bean.getClass());
        return db.insertWithOnConflict(tableName(bean.getClass()), null, toValues(bean),
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Upsert. It tries UPDATE by key, and if no row matched, it falls back to save; save re-enters
     * the same lock. A class without a key goes straight to save.
     */
    public synchronized <T> boolean update(T bean) {
        if (bean == null) {
            return false;
        }
        Field key = primaryKey(bean.getClass());
        if (key == null) {
            return save(bean);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, bean.getClass());
        // The key is bound as text. For example, an int key 7 becomes "7", which SQLite matches
        // against the INTEGER column through type affinity.
        String keyValue = String.valueOf(read(key, bean));
        int rows = db.update(tableName(bean.getClass()), toValues(bean), key.getName() + "=?", new String[]{keyValue});
        if (rows == 0) {
            return save(bean);
        }
        return true;
    }

    public synchronized <T> T query(Class<T> clazz, String primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null || primaryKeyValue == null) {
            return null;
        }
        return query(clazz, key.getName(), primaryKeyValue);
    }

    /**
     * The column name is concatenated into SQL, and only the value is bound. With several matches
     * there is no ORDER BY, so the row returned is whichever SQLite yields first.
     */
    public synchronized <T> T query(Class<T> clazz, String column, String value) {
        if (value == null || column == null) {
            return null;
        }
        List<T> list = select(clazz, column + "=?", new String[]{value});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * An empty table gives an empty list. A missing table is created first.
     */
    public synchronized <T> ArrayList<T> queryAll(Class<T> clazz) {
        return select(clazz, null, null);
    }

    /**
     * Returns the number of rows removed, or 0 when the class has no key or the value is null.
     */
    public synchronized <T> int delete(Class<T> clazz, String primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null || primaryKeyValue == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, clazz);
        return db.delete(tableName(clazz), key.getName() + "=?", new String[]{primaryKeyValue});
    }

    /**
     * Empties the table but keeps it and its columns.
     */
    public synchronized <T> int deleteAll(Class<T> clazz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, clazz);
        return db.delete(tableName(clazz), null, null);
    }

    /**
     * Builds each row with the class's no-arg constructor. A missing or inaccessible constructor
     * surfaces as IllegalStateException.
     */
    private <T> ArrayList<T> select(Class<T> clazz, String where, String[] args) {
        ArrayList<T> result = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, clazz);
        List<Field> fields = columns(clazz);
        try (Cursor cursor = db.query(tableName(clazz), null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                T bean = clazz.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A column that is absent or NULL leaves the field at its constructor default.
                    // For example, a column added later reads as NULL for old rows.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    write(field, bean, cursor, index);
                }
                result.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + clazz.getName(), e);
        }
        return result;
    }

    private void ensureTable(SQLiteDatabase db, Class<?> clazz) {
        String table = tableName(clazz);
        if (checkedTables.contains(table)) {
            return;
        }
        Field key = primaryKey(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        List<Field> fields = columns(clazz);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(field.getName()).append(' ').append(sqlType(field.getType()));
            // PRIMARY KEY is declared only when the table is created. A key field added to an
            // existing table arrives as a plain column.
            if (field.equals(key)) {
                sql.append(" PRIMARY KEY");
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType()));
            }
        }
        // The table is marked only after every statement succeeded, so a failure is retried on the
        // next call.
        checkedTables.add(table);
    }

    /**
     * Classes with the same simple name in different packages share one table.
     */
    private static String tableName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Returns the first annotated column, searching the subclass before its superclasses. An
     * annotated field of an unsupported type is not a column and is not found.
     */
    private static Field primaryKey(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Walks from the class up to, but not including, Object. It keeps instance fields whose type
     * sqlType maps and makes them accessible so private fields can be read and written.
     */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                if (sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    /**
     * null means the type is not stored; byte, char and any other class are skipped.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static Object read(Field field, Object bean) {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Booleans become 1 or 0, float and double become double, and the remaining numbers become
     * long. For example, true gives 1 and 2.5f gives 2.5. A null field becomes SQL NULL.
     */
    private static ContentValues toValues(Object bean) {
        ContentValues values = new ContentValues();
        for (Field field : columns(bean.getClass())) {
            Object value = read(field, bean);
            String name = field.getName();
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Boolean) {
                values.put(name, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else {
                values.put(name, ((Number) value).longValue());
            }
        }
        return values;
    }

    /**
     * Reverses toValues by the field's declared type. Any nonzero integer reads back as true.
     */
    private static void write(Field field, Object bean, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(bean, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(bean, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(bean, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(bean, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(bean, cursor.getInt(index) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(bean, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(bean, cursor.getFloat(index));
        }
    }
}
