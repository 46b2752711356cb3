// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// new Select().from(type).where(...).orderBy(...).execute() reads rows as objects of the type.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
