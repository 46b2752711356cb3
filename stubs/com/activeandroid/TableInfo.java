// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// Maps a Model class to its table through its @Table and @Column annotations.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class TableInfo {
    private TableInfo() {
    }

    /** The table name of the class; the table is made from the annotations if it is not there yet. */
    public static String name(Class<? extends Model> type) {
        String table = type.getAnnotation(Table.class).name();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) {
            Class<?> t = f.getType();
            String sqlType = t == String.class ? "TEXT" : t == double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(f.getAnnotation(Column.class).name()).append(' ').append(sqlType);
        }
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
        return table;
    }

    /** An object of the class made from the cursor's current row (String, int and double columns). */
    public static <T extends Model> T read(Class<T> type, Cursor c) throws ReflectiveOperationException {
        T model = type.getDeclaredConstructor().newInstance();
        model.id = c.getLong(c.getColumnIndexOrThrow("Id"));
        for (Field f : columns(type)) {
            int i = c.getColumnIndexOrThrow(f.getAnnotation(Column.class).name());
            Class<?> t = f.getType();
            if (c.isNull(i)) {
                continue;
            } else if (t == String.class) {
                f.set(model, c.getString(i));
            } else if (t == int.class) {
                f.setInt(model, c.getInt(i));
            } else if (t == double.class) {
                f.setDouble(model, c.getDouble(i));
            }
        }
        return model;
    }

    static ContentValues values(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                String name = f.getAnnotation(Column.class).name();
                Object v = f.get(model);
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof String) {
                    values.put(name, (String) v);
                } else if (v instanceof Double) {
                    values.put(name, (Double) v);
                } else {
                    values.put(name, (Integer) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(Column.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
