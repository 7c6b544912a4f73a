/*
 * One static SQLiteOpenHelper, set by init, serves every caller. getDatabaseInstance returns its
 * writable database, and callers hand the database, statement and cursor back to closeResource
 * when they are done. init must run before any other call, because the helper is null until then.
 * The anonymous helper forwards onCreate and onUpgrade to the optional DatabaseConfig and wraps
 * anything it throws in a RuntimeException, since the overridden methods declare no checked
 * exceptions.
 */
package com.oblavio.convertrlite.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * Keeps one SQLiteOpenHelper for the app's database. getDatabaseInstance opens it again after a
 * closeResource call closed it.
 */
public class DatabaseUtil {

    private static SQLiteOpenHelper helper;

    /**
     * Opens nothing yet, so DatabaseHelper can still put the shipped file in place first. A
     * non-null config gets onCreate and onUpgrade.
     */
    public static void init(Context context, String name, int version, final DatabaseConfig config) {
        // A later init replaces the helper, and the config with it.
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                if (config != null) {
                    // A config failure surfaces as a RuntimeException that carries the original as
                    // its cause, and the open that triggered it fails.
                    try {
                        config.onCreate(db);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config != null) {
                    try {
                        // oldVersion and newVersion are not passed on, so the config handles every
                        // upgrade the same way.
                        config.onUpgrade(db);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };
    }

    public static SQLiteDatabase getDatabaseInstance() {
        // Opens the file on first use, when onCreate or onUpgrade may run.
        return helper.getWritableDatabase();
    }

    /**
     * Closes whichever of the three is not null: cursor, then statement, then database.
     */
    public static void closeResource(SQLiteDatabase db, SQLiteStatement stmt, Cursor cursor) {
        // The cursor and statement are closed before the database they came from.
        if (cursor != null) {
            cursor.close();
        }
        if (stmt != null) {
            stmt.close();
        }
        if (db != null) {
            db.close();
        }
    }
}
