/*
 * Reads rows from a SQLite database named clothing.sqlite into plain Java maps and lists. Each
 * query method opens its own connection through the inner helper and runs one raw query. It copies
 * every row out of the cursor, then closes the cursor and the helper in a finally block, so no
 * cursor outlives the call. getCategoryItems returns one map per matching row, while getCategory
 * turns a whole table into one list per column. The helper's onCreate and onUpgrade are empty, so
 * the queried tables must already exist in the database file.
 */
package com.oblavio.convertrlite.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBAdapter {

    /**
     * The gender value is bound as a ? argument rather than joined into the SQL text.
     */
    private static final String GET_CATEGORY = "SELECT * FROM category WHERE gender = ?";

    SQLiteDatabase db;
    DatabaseHelper mDbHelper;
    Context mCtx;

    public DBAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Builds a new helper and database on every call; both query methods call it themselves, so
     * callers need not open first.
     */
    public DBAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        db = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Returns an empty list, never null, when no row matches or the query throws; each map holds
     * the gender, sub_cat and display_name columns of one row.
     */
    public ArrayList<HashMap<String, String>> getCategoryItems(String choosen) {
        open();
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
        try {
            cursor = db.rawQuery(GET_CATEGORY, new String[]{choosen});
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("gender", cursor.getString(
                        cursor.getColumnIndex("gender")));
                data.put("sub_cat", cursor.getString(
                        cursor.getColumnIndex("sub_cat")));
                data.put("display_name", cursor.getString(
                        cursor.getColumnIndex("display_name")));
                dataList.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return dataList;
    }

    /**
     * Pivots the table by column: a table with columns a and b and rows (1,2) and (3,4) gives
     * {a=[1,3], b=[2,4]}. An empty table or a failing query gives an empty map.
     */
    public HashMap<String, ArrayList<String>> getCategory(String tableName) {
        open();
        Cursor cursor = null;
        HashMap<String, ArrayList<String>> dataList = new HashMap<String, ArrayList<String>>();
        try {
            // Table name is quoted as an identifier since it cannot be bound as an argument
            cursor = db.rawQuery("SELECT * FROM \"" + tableName.replace("\"", "\"\"") + "\"", null);
            int count = cursor.getColumnCount();
            // For each column index the cursor is rewound to the first row, so every column
            // collects the values of all rows.
            for (int i = 0; i < count; i++) {
                if ( (cursor != null) && (cursor.getCount() > 0) ) {
                    cursor.moveToFirst();

                    ArrayList<String> value = new ArrayList<String>();
                    do {
                        value.add(cursor.getString(i));
                    } while (cursor.moveToNext());

                    dataList.put(cursor.getColumnName(i), value);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return dataList;
    }

    private class DatabaseHelper extends SQLiteOpenHelper {

        static final String DATABASE_NAME = "clothing.sqlite";
        static final int DATABASE_VERSION = 1;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
