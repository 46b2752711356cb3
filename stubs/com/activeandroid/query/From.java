// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// The table part of a Select or Delete: its WHERE clause with bind values, its ORDER BY, and execute().
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private String[] args;
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            this.args[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /** The matching rows as objects of the type; a Delete removes them and returns null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = TableInfo.name(type);
        if (delete) {
            db.delete(table, where, args);
            return null;
        }
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.query(table, null, where, args, null, null, orderBy)) {
            while (c.moveToNext()) {
                rows.add(TableInfo.read((Class<T>) type, c));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}
