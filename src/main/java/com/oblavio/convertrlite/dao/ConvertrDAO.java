/*
 * Static data access over one SQLite database reached through DatabaseUtil.getDatabaseInstance().
 * It covers a settings table (Utils), favourites, saved conversions, two recent-conversion tables
 * and cached currency rows. Each query method gets a handle and runs one SQL string from the
 * constants below. It logs any exception with printStackTrace and hands the handle, statement or
 * cursor to DatabaseUtil.closeResource in a finally block, so a failure reaches callers only as an
 * empty or partial list, a default boolean or no effect. Read methods turn each row into a HashMap
 * keyed by column name, in query order. addRecentConversion chains the others: it checks
 * favourites and Recent_Table, trims Recent_Table, writes both recent tables, then trims
 * Recent_Conversation_Table per unit type.
 */
package com.oblavio.convertrlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.oblavio.convertrlite.storage.DatabaseUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static members, so no instance is needed and no state is kept between calls apart
 * from what is stored in the database itself.
 */
public class ConvertrDAO {

    /**
     * Recent_Table reads return the newest first by the timestamp column; the typed variant
     * filters on unit_type through one bound parameter instead of string concatenation.
     */
    private static final String GET_RECENT_CONVERSION = "SELECT * FROM Recent_Table ORDER BY timestamp DESC";
    private static final String GET_RECENT_CONVERSION_TYPE = "SELECT * FROM Recent_Table WHERE unit_type = ? ORDER BY timestamp DESC";
    private static final String GET_FAVOURITE_ITEM = "SELECT * FROM Favourite_Table";
    /**
     * The favourite lookup and the favourite delete both match on from_unit and to_unit only, so
     * two favourites with the same units but a different unit_type are treated as one by both.
     */
    private static final String is_Already_Item = "SELECT * FROM Favourite_Table WHERE from_unit = ? AND to_unit = ?";
    private static String REMOVE_ITEM_FROM_FAVOURITE = "DELETE FROM Favourite_Table WHERE from_unit = ? AND to_unit = ?";
    private static String DELETE_FAVOURITE_ITEMS = "DELETE FROM Favourite_Table";
    /**
     * Each of the four ten-column INSERT OR REPLACE statements binds its values in the same order
     * as the method parameters: units, type, timestamp, initPoint, the two short forms, the two
     * digit values and ruler_side. A row that breaks a uniqueness constraint of its table replaces
     * the older row instead of failing.
     */
    private static final String INSERT_FAVOURITE_ITEM = "INSERT OR REPLACE INTO Favourite_Table " +
            "(from_unit,to_unit,unit_type,timestamp,initPoint,short_form,short_to,digit_from,digit_to,ruler_side) values(?,?,?,?,?,?,?,?,?,?)";

    private static final String GET_SAVE_CONVERSATION_ITEM = "SELECT * FROM Save_Conversation";
    private static final String INSERT_SAVE_CONVERSATION_ITEM = "INSERT OR REPLACE INTO Save_Conversation " +
            "(from_unit,to_unit,unit_type,timestamp,initPoint,short_form,short_to,digit_from,digit_to,ruler_side) values(?,?,?,?,?,?,?,?,?,?)";
    /**
     * The saved-conversion existence check uses three keys, while the delete below adds initPoint
     * as a fourth, so one delete can remove fewer rows than the check reports as present.
     */
    private static final String is_Already_SAVE = "SELECT * FROM Save_Conversation WHERE from_unit = ? AND to_unit = ? AND unit_type = ?";
    private static String REMOVE_ITEM_FROM_SAVE_CONVERSATION = "DELETE FROM Save_Conversation WHERE from_unit = ? AND to_unit = ? AND unit_type = ? AND initPoint = ?";
    private static String DELETE_FROM_SAVE_CONVERSATION = "DELETE FROM Save_Conversation";

    /**
     * Recent_Conversation_Table is the second recent list. It is read whole or per unit_type,
     * newest first, and is the table that addRecentConversion trims per type.
     */
    private static final String GET_RECENT = "SELECT * FROM Recent_Conversation_Table ORDER BY timestamp DESC";
    private static final String GET_RECENT_TYPE = "SELECT * FROM Recent_Conversation_Table WHERE unit_type = ? ORDER BY timestamp DESC";
    private static final String INSERT_RECENT_CONVERSION = "INSERT OR REPLACE INTO Recent_Table " +
            "(from_unit,to_unit,unit_type,timestamp,initPoint,short_form,short_to,digit_from,digit_to,ruler_side) values(?,?,?,?,?,?,?,?,?,?)";

    private static final String INSERT_RECENT = "INSERT OR REPLACE INTO Recent_Conversation_Table " +
            "(from_unit,to_unit,unit_type,timestamp,initPoint,short_form,short_to,digit_from,digit_to,ruler_side) values(?,?,?,?,?,?,?,?,?,?)";
    private static final String is_Already_recent = "SELECT * FROM Recent_Conversation_Table WHERE from_unit = ? AND to_unit = ? AND unit_type = ?";
    private static final String is_Already_RecentItem = "SELECT * FROM Recent_Table WHERE from_unit = ? AND to_unit = ? AND unit_type = ?";
    /**
     * Both recent deletes take their parameters in the order from, to, initPoint, type, which
     * differs from the insert order where the type comes third; callers must pass initPoint as the
     * third argument.
     */
    private static String REMOVE_RECENT_CONVERSION = "DELETE FROM Recent_Table WHERE from_unit = ? AND to_unit = ? AND initPoint = ? AND unit_type = ?";
    private static String REMOVE_RECENT = "DELETE FROM Recent_Conversation_Table WHERE from_unit = ? AND to_unit = ? AND initPoint = ? AND unit_type = ?";

    /**
     * Currency rows have their own column set, with from_to_unit as the first bound value and
     * convertAns holding the converted result as text.
     */
    private static final String INSERT_CURRENCY = "INSERT OR REPLACE INTO Currency_Table " +
            "(from_to_unit,unit,base_unit,convertAns,extra,short_form,short_to,digit_from,digit_to,ruler_side) values(?,?,?,?,?,?,?,?,?,?)";
    private static final String GET_CURRENCY = "SELECT * FROM Currency_Table";
    private static String DELETE_CURRENCY = "DELETE FROM Currency_Table";


    /**
     * Utils holds the settings rows that getUtils reads and that the update methods change one
     * column at a time, each keyed by _id.
     */
    private static final String GET_UTILS = "SELECT * FROM Utils";


    /**
     * Reads every Utils row into a map with the keys _id, theme, ruler_position, sound, vibrate,
     * showHelp and appGratis, each value as the column's text. An empty table, or a failure before
     * the first row, gives an empty list rather than null.
     */
    public static ArrayList<HashMap<String, String>> getUtils() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_UTILS, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                // getColumnIndex returns -1 for a column the table lacks, and getString then
                // throws; the catch keeps only the rows already added. The same holds for every
                // read method below.
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("theme", cursor.getString(cursor.getColumnIndex("theme")));
                data.put("ruler_position", cursor.getString(cursor.getColumnIndex("ruler_position")));
                data.put("sound", cursor.getString(cursor.getColumnIndex("sound")));
                data.put("vibrate", cursor.getString(cursor.getColumnIndex("vibrate")));
                data.put("showHelp", cursor.getString(cursor.getColumnIndex("showHelp")));
                data.put("appGratis", cursor.getString(cursor.getColumnIndex("appGratis")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }

    /**
     * Sets showHelp on the Utils row whose _id equals id. An id that matches no row changes
     * nothing and raises no error, so the caller cannot tell it apart from a successful update.
     */
    public static void updateShowHelp(String id,String showHelp) {
        SQLiteDatabase db = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET showHelp = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            // The two values are passed as bind arguments in placeholder order, first the new
            // value and then the id, so the text is stored exactly as given.
            db.execSQL(GET_UPDATE_ITEM, new Object[]{showHelp, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, null);
        }

    }

    /**
     * Same single-column update pattern as updateShowHelp, applied to appGratis; a failure is only
     * logged.
     */
    public static void updateAppGratis(String id,String appgratis) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET appGratis = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            db.execSQL(GET_UPDATE_ITEM, new Object[]{appgratis, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

    }

    /**
     * Updates ruler_position on the row with the given _id; a missing id is silently a no-op.
     */
    public static void updateRulerPos(String id,String rulerPosition) {
        SQLiteDatabase db = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET ruler_position = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            db.execSQL(GET_UPDATE_ITEM, new Object[]{rulerPosition, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, null);
        }

    }

    /**
     * Updates theme on the row with the given _id; a missing id is silently a no-op.
     */
    public static void updateTheme(String id,String theme) {
        SQLiteDatabase db = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET theme = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            db.execSQL(GET_UPDATE_ITEM, new Object[]{theme, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, null);
        }

    }

    /**
     * Updates vibrate on the row with the given _id; a missing id is silently a no-op.
     */
    public static void updateVibration(String id,String vibrate) {
        SQLiteDatabase db = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET vibrate = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            db.execSQL(GET_UPDATE_ITEM, new Object[]{vibrate, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, null);
        }

    }

    /**
     * Updates sound on the row with the given _id; a missing id is silently a no-op.
     */
    public static void updateSound(String id,String sound) {
        SQLiteDatabase db = null;
        String GET_UPDATE_ITEM = "UPDATE Utils SET sound = ? WHERE _id = ?";

        try {
            db = DatabaseUtil.getDatabaseInstance();
            db.execSQL(GET_UPDATE_ITEM, new Object[]{sound, id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, null);
        }

    }


    /**
     * Compiles the favourite insert and binds the ten arguments by position. It returns false only
     * when compiling, binding or executing throws, for example when any argument is null, since
     * bindString rejects null. Otherwise it returns true, including when the new row replaced an
     * existing one.
     */
    public static boolean addFavouriteItem(String fromUnit, String toUnit, String unitType, String timeStamp, String initPoint, String short_from, String short_to, String digit_from, String digit_to, String ruler_side) {

        SQLiteStatement stmt = null;

        try {

            stmt = DatabaseUtil.getDatabaseInstance().compileStatement(INSERT_FAVOURITE_ITEM);
            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);
            stmt.bindString(3, unitType);
            stmt.bindString(4, timeStamp);
            stmt.bindString(5, initPoint);
            stmt.bindString(6, short_from);
            stmt.bindString(7, short_to);
            stmt.bindString(8, digit_from);
            stmt.bindString(9, digit_to);
            stmt.bindString(10, ruler_side);

            // execute runs the statement once. The finally block then releases the statement
            // before control reaches the return true below.
            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DatabaseUtil.closeResource(null, stmt, null);
        }
        return true;
    }


    /**
     * Returns every favourite row in the order SQLite yields it, since the query has no ORDER BY.
     * Each row is a map of the eleven column names read below to their text values.
     */
    public static ArrayList<HashMap<String, String>> getFavouriteItems() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_FAVOURITE_ITEM, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));


                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }

    /**
     * Reports whether any favourite row has the same from_unit and to_unit. The loop sets the flag
     * once for each matching row, so one match is enough. On an exception the flag stays false, so
     * a failing database reads as not a favourite.
     */
    public static boolean isAlreadItemInFavourite(String fromUnit, String toUnit, String unitType) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean isAlready = false;

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(is_Already_Item, new String[]{fromUnit, toUnit});
            while (cursor.moveToNext()) {
                isAlready = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }
        return isAlready;
    }

    /**
     * Deletes every favourite row with this from/to pair. With no match it does nothing, and
     * errors are only logged.
     */
    public static void removeFromFavourite(String fromUnit, String toUnit, String unitType) {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(REMOVE_ITEM_FROM_FAVOURITE);
            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }


    /**
     * Empties Favourite_Table with one statement; the same pattern is used by deleteSaveConversion
     * and deleteCurrency.
     */
    public static void deleteFavourite() {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(DELETE_FAVOURITE_ITEMS);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }


    /**
     * Same flow as addFavouriteItem, against Save_Conversation. It returns false only when a bind
     * or the execute throws, and true otherwise.
     */
    public static boolean addSaveConversatoin(String fromUnit, String toUnit, String unitType, String timeStamp, String initPoint, String short_from, String short_to, String digit_from, String digit_to, String ruler_side) {

        SQLiteStatement stmt = null;

        try {

            stmt = DatabaseUtil.getDatabaseInstance().compileStatement(INSERT_SAVE_CONVERSATION_ITEM);
            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);
            stmt.bindString(3, unitType);
            stmt.bindString(4, timeStamp);
            stmt.bindString(5, initPoint);
            stmt.bindString(6, short_from);
            stmt.bindString(7, short_to);
            stmt.bindString(8, digit_from);
            stmt.bindString(9, digit_to);
            stmt.bindString(10, ruler_side);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DatabaseUtil.closeResource(null, stmt, null);
        }
        return true;
    }


    /**
     * Returns all saved conversions in storage order, mapped column by column exactly as the
     * favourite rows are.
     */
    public static ArrayList<HashMap<String, String>> getSaveConversation() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_SAVE_CONVERSATION_ITEM, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }


    /**
     * True when at least one saved row matches the from unit, to unit and unit type. False when
     * none match or when the query throws.
     */
    public static boolean isAlreadItemInSaveConversatoin(String fromUnit, String toUnit, String unitType, String initPont) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean isAlready = false;

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(is_Already_SAVE, new String[]{fromUnit, toUnit, unitType});
            while (cursor.moveToNext()) {
                isAlready = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }
        return isAlready;
    }


    /**
     * Deletes the saved rows that match all four values, bound in the order from, to, type,
     * initPoint. A row with the same units and type but another initPoint stays.
     */
    public static void removeFromConversation(String fromUnit, String toUnit, String unitType, String initPoint) {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(REMOVE_ITEM_FROM_SAVE_CONVERSATION);


            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);
            stmt.bindString(3, unitType);
            stmt.bindString(4, initPoint);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }


    /**
     * Removes every row of Save_Conversation in one statement.
     */
    public static void deleteSaveConversion() {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(DELETE_FROM_SAVE_CONVERSATION);
            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }

    /**
     * Records a conversion in both recent tables unless it is already a favourite or already in
     * Recent_Table; in either case it returns without writing. Recent_Table is trimmed before the
     * insert, so a table that held three rows still holds three afterwards.
     * Recent_Conversation_Table is trimmed after the insert, so the new row counts toward its
     * per-type cap. totalUnits only selects that second cap.
     */
    public static void addRecentConversion(String fromUnit, String toUnit, String unitType, String timeStamp, String initPoint, String short_from, String short_to, String digit_from, String digit_to, String rulerSide, int totalUnits) {

        SQLiteStatement stmt = null;

        if (!isAlreadItemInFavourite(fromUnit, toUnit, unitType)) {

            // This branch runs only for items not yet in Recent_Table.
            if (isNotInRecent(fromUnit, toUnit, unitType)) {

                // keep at most three entries in the recent list
                if (getRecentConversion().size() >= 3) {
                    // Each getRecentConversion() call reruns the full newest-first query. Index 2
                    // is the third newest row, the oldest of a three-row list: rows at timestamps
                    // 30, 20 and 10 lose the row at 10, and the new row brings the count back to
                    // three. Arguments follow the from, to, initPoint, type order of
                    // REMOVE_RECENT_CONVERSION.
                    removeFromRecent(getRecentConversion().get(2).get("from_unit"),
                            getRecentConversion().get(2).get("to_unit"),
                            getRecentConversion().get(2).get("initPoint"),
                            getRecentConversion().get(2).get("unit_type"));
                }


                try {

                    // Inserted into Recent_Table first. A failure here is only logged, and the
                    // second insert below still runs, so the two tables can then differ by this
                    // row.
                    stmt = DatabaseUtil.getDatabaseInstance().compileStatement(INSERT_RECENT_CONVERSION);
                    stmt.bindString(1, fromUnit);
                    stmt.bindString(2, toUnit);
                    stmt.bindString(3, unitType);
                    stmt.bindString(4, timeStamp);
                    stmt.bindString(5, initPoint);
                    stmt.bindString(6, short_from);
                    stmt.bindString(7, short_to);
                    stmt.bindString(8, digit_from);
                    stmt.bindString(9, digit_to);
                    stmt.bindString(10, rulerSide);
                    stmt.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    DatabaseUtil.closeResource(null, stmt, null);
                }


                // With stmt reset, a throw from compileStatement below gives the finally block
                // null rather than the first statement, which was already handed to closeResource.
                stmt = null;

                try {

                    // The same ten values go into Recent_Conversation_Table, so both recent lists
                    // receive the row in the same call.
                    stmt = DatabaseUtil.getDatabaseInstance().compileStatement(INSERT_RECENT);
                    stmt.bindString(1, fromUnit);
                    stmt.bindString(2, toUnit);
                    stmt.bindString(3, unitType);
                    stmt.bindString(4, timeStamp);
                    stmt.bindString(5, initPoint);
                    stmt.bindString(6, short_from);
                    stmt.bindString(7, short_to);
                    stmt.bindString(8, digit_from);
                    stmt.bindString(9, digit_to);
                    stmt.bindString(10, rulerSide);
                    stmt.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    DatabaseUtil.closeResource(null, stmt, null);
                }


                ArrayList<HashMap<String, String>> dataList1 = new ArrayList<HashMap<String, String>>();

                // The per-type list is read after the insert, newest first, so it already contains
                // the new row, and index n is the (n+1)th newest row.
                dataList1.addAll(getRecentConversion_Units(unitType));

                // trim the per-type recent list depending on how many units the type has
                if (totalUnits == 5) {

                    // With exactly five units the rows of this type in Recent_Conversation_Table
                    // are trimmed to the three newest.
                    Log.e("", "totalUnits == 5");

                    SQLiteDatabase db1 = null;
                    // The subquery keeps the three newest _id values of this type, and the outer
                    // DELETE removes every other row of that type in one pass. unitType is bound
                    // twice, once for each placeholder.
                    String TRIM_RECENT_TYPE = "DELETE FROM Recent_Conversation_Table WHERE unit_type = ? AND _id NOT IN (SELECT _id FROM Recent_Conversation_Table WHERE unit_type = ? ORDER BY timestamp DESC LIMIT 3)";


                    try {
                        db1 = DatabaseUtil.getDatabaseInstance();
                        db1.execSQL(TRIM_RECENT_TYPE, new Object[]{unitType, unitType});

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        DatabaseUtil.closeResource(db1, null, null);
                    }


                } else if (totalUnits > 5 && totalUnits < 10) {
                    Log.e("", "totalUnits > 5 && totalUnits < 10");

                    // For 6 to 9 units only the fourth newest row is removed, one row per call.
                    // With totalUnits 7 and four rows of the type after the insert, index 3 goes
                    // and three remain; with six rows, one goes and five remain.
                    if (dataList1.size() > 3) {
                        final String from_unit = dataList1.get(3).get("from_unit");
                        final String to_unit = dataList1.get(3).get("to_unit");
                        final String initPoint1 = dataList1.get(3).get("initPoint");
                        final String unit_type1 = dataList1.get(3).get("unit_type");
                        // The delete matches on from, to, initPoint and type, so every row sharing
                        // those four values is removed, not only the row at index 3.
                        removeFromRecent_Convsation(from_unit, to_unit, initPoint1, unit_type1);
                    }

                } else if (totalUnits >= 10) {

                    // With 10 units or more the cap is five rows, since index 5 is the sixth
                    // newest. A totalUnits below 5 matches no branch, and nothing is trimmed.
                    Log.e("", "totalUnits >= 10");

                    // Only one row is removed per call here too: with totalUnits 12 and seven rows
                    // of the type, the row at index 5 goes and six remain.
                    if (dataList1.size() > 5) {
                        final String from_unit = dataList1.get(5).get("from_unit");
                        final String to_unit = dataList1.get(5).get("to_unit");
                        final String initPoint1 = dataList1.get(5).get("initPoint");
                        final String unit_type1 = dataList1.get(5).get("unit_type");
                        removeFromRecent_Convsation(from_unit, to_unit, initPoint1, unit_type1);
                    }
                }

            }
        }
    }

    // Returns true when the item is NOT yet in Recent_Conversation_Table (also on error).
    public static boolean isNotInRecentConversationTable(String fromUnit, String toUnit, String unitType) {
        // Starts false and becomes true only when the cursor is empty or the catch runs.
        boolean result = false;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(is_Already_recent, new String[]{fromUnit, toUnit, unitType});

            // getCount runs the query to completion; any count above zero leaves result false.
            int count = cursor.getCount();

            if (count > 0) {

            } else {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = true;
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }
        return result;

    }

    // Returns true when the item is NOT yet in Recent_Table (also on error).
    public static boolean isNotInRecent(String fromUnit, String toUnit, String unitType) {
        // Used by addRecentConversion as its gate. Because an error also yields true, a failing
        // lookup lets the inserts go ahead.
        boolean result = false;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(is_Already_RecentItem, new String[]{fromUnit, toUnit, unitType});

            // A count of zero means no Recent_Table row has these three values, so result becomes
            // true.
            int count = cursor.getCount();

            if (count > 0) {

            } else {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = true;
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }
        return result;

    }


    /**
     * Returns all Recent_Table rows newest first; addRecentConversion relies on this order when it
     * treats index 2 as the oldest of three.
     */
    public static ArrayList<HashMap<String, String>> getRecentConversion() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_RECENT_CONVERSION, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }

    /**
     * Same row mapping as getRecentConversion, but reads Recent_Conversation_Table, newest first.
     */
    public static ArrayList<HashMap<String, String>> getRecent() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_RECENT, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }


    /**
     * Rows of one unit_type from Recent_Conversation_Table, newest first; addRecentConversion
     * indexes into this list to choose the row to trim. A type with no rows gives an empty list.
     */
    public static ArrayList<HashMap<String, String>> getRecentConversion_Units(String type) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_RECENT_TYPE, new String[]{type});

            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));


                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }

    /**
     * Overload of getRecentConversion() limited to one unit_type of Recent_Table;
     * getRecentConversion_Units reads the other recent table.
     */
    public static ArrayList<HashMap<String, String>> getRecentConversion(String type) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_RECENT_CONVERSION_TYPE, new String[]{type});
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_unit", cursor.getString(cursor.getColumnIndex("from_unit")));
                data.put("to_unit", cursor.getString(cursor.getColumnIndex("to_unit")));
                data.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                data.put("unit_type", cursor.getString(cursor.getColumnIndex("unit_type")));
                data.put("initPoint", cursor.getString(cursor.getColumnIndex("initPoint")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }


    /**
     * Deletes from Recent_Conversation_Table every row matching all four values. Parameters are
     * bound in from, to, initPoint, type order to fit REMOVE_RECENT.
     */
    public static void removeFromRecent_Convsation(String fromUnit, String toUnit, String initPoint, String unitType) {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(REMOVE_RECENT);


            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);
            stmt.bindString(3, initPoint);
            stmt.bindString(4, unitType);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }


    /**
     * Same as removeFromRecent_Convsation but against Recent_Table. Any row matching the four
     * values goes, and no match leaves the table unchanged.
     */
    public static void removeFromRecent(String fromUnit, String toUnit, String initPoint, String unitType) {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(REMOVE_RECENT_CONVERSION);


            stmt.bindString(1, fromUnit);
            stmt.bindString(2, toUnit);
            stmt.bindString(3, initPoint);
            stmt.bindString(4, unitType);

            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }

    /**
     * Inserts or replaces one cached currency row. Unlike the favourite and save inserts it
     * returns nothing, so a null argument or database error is only logged.
     */
    public static void addCurreny(String from_to_unit, String unit, String baseUnit, String convertAns, String extra, String short_from, String short_to, String digit_from, String digit_to, String rulerSide) {

        SQLiteStatement stmt = null;

        try {

            stmt = DatabaseUtil.getDatabaseInstance().compileStatement(INSERT_CURRENCY);
            stmt.bindString(1, from_to_unit);
            stmt.bindString(2, unit);
            stmt.bindString(3, baseUnit);
            stmt.bindString(4, convertAns);
            stmt.bindString(5, extra);
            stmt.bindString(6, short_from);
            stmt.bindString(7, short_to);
            stmt.bindString(8, digit_from);
            stmt.bindString(9, digit_to);
            stmt.bindString(10, rulerSide);


            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(null, stmt, null);
        }
    }

    /**
     * Returns all cached currency rows in storage order, each mapped under its own column names
     * such as from_to_unit, base_unit and convertAns.
     */
    public static ArrayList<HashMap<String, String>> getCurrency() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

        try {
            db = DatabaseUtil.getDatabaseInstance();

            cursor = db.rawQuery(GET_CURRENCY, null);
            while (cursor.moveToNext()) {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("_id", cursor.getString(cursor.getColumnIndex("_id")));
                data.put("from_to_unit", cursor.getString(cursor.getColumnIndex("from_to_unit")));
                data.put("unit", cursor.getString(cursor.getColumnIndex("unit")));
                data.put("base_unit", cursor.getString(cursor.getColumnIndex("base_unit")));
                data.put("convertAns", cursor.getString(cursor.getColumnIndex("convertAns")));
                data.put("extra", cursor.getString(cursor.getColumnIndex("extra")));
                data.put("short_form", cursor.getString(cursor.getColumnIndex("short_form")));
                data.put("short_to", cursor.getString(cursor.getColumnIndex("short_to")));
                data.put("digit_from", cursor.getString(cursor.getColumnIndex("digit_from")));
                data.put("digit_to", cursor.getString(cursor.getColumnIndex("digit_to")));
                data.put("ruler_side", cursor.getString(cursor.getColumnIndex("ruler_side")));

                dataList.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, null, cursor);
        }

        return dataList;
    }


    /**
     * Empties Currency_Table in one statement, so rows added by addCurreny afterwards start from
     * an empty table.
     */
    public static void deleteCurrency() {
        SQLiteStatement stmt = null;
        SQLiteDatabase db = null;

        try {
            db = DatabaseUtil.getDatabaseInstance();
            stmt = db.compileStatement(DELETE_CURRENCY);
            stmt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseUtil.closeResource(db, stmt, null);
        }

    }


}
