package com.oblavio.convertrlite.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hooks for database creation and upgrade
 */
public abstract class DatabaseConfig {

    /**
     * Implementations set up a new database. Any failure is passed on as an Exception.
     */
    public abstract void onCreate(SQLiteDatabase db) throws Exception;

    public abstract void onUpgrade(SQLiteDatabase db) throws Exception;

}
