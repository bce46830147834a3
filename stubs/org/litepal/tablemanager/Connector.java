/*
 * Stand-in for LitePal's Connector (LitePal not served): the app's LitePal database, litepal.db
 * in the platform's SQLite. Each model class gets a table, made from its fields when first used.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Connector {
    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<String> TABLES = new HashSet<>();

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = application();
        if (helper == null || helperContext != context) {
            helperContext = context;
            TABLES.clear();
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The running app (LitePal reads it from its own Application; this app never initialises it). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static String tableName(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of a model: its own and its parents' below LitePalSupport. */
    public static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = model; c != null && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Makes the model's table if it is not there yet. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> model) {
        SQLiteDatabase db = getDatabase();
        String table = tableName(model);
        if (TABLES.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(model)) {
                sql.append(", ").append(field.getName().toLowerCase(Locale.ROOT)).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == short.class || type == byte.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }
}
