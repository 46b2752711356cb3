// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// new Delete().from(type).where(...).execute() deletes the matching rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
