// Stand-in for ActiveAndroid: a small ORM on Android's SQLite, written from this app's calls.
// This class opens and closes the one database file that every Model table lives in.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
    }

    public static void dispose() {
        database.close();
        database = null;
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }
}
