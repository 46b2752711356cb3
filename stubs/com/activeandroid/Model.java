// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// A Model is one row of its @Table; save() writes its @Column fields.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

public abstract class Model {
    /** The row id; null until the object is saved or while it was not read from the table. */
    Long id;

    /** Inserts the row, or updates it when this object already has an id. Returns the id. */
    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String table = TableInfo.name(getClass());
        if (id == null) {
            id = db.insert(table, null, TableInfo.values(this));
        } else {
            db.update(table, TableInfo.values(this), "Id = ?", new String[]{id.toString()});
        }
        return id;
    }
}
