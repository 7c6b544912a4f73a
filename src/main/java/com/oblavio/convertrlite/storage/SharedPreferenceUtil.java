/*
 * init must run first; it opens the private preferences file and keeps a single editor that every
 * putValue shares. Writes collect on that editor until save() commits them on the calling thread.
 * Reads go to the preferences object, so a value that was put but not yet saved is not returned by
 * getString or getInt.
 */
package com.oblavio.convertrlite.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one preferences file. putValue only stages a change; save() commits
 * what was staged.
 */
public class SharedPreferenceUtil {

    private static final String PREF_NAME = "convertr_prefs";

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor for the app's whole life, so all staged changes, from any caller, commit
        // together on the next save.
        editor = preferences.edit();
    }

    public static void putValue(String key, String value) {
        editor.putString(key, value);
    }

    public static void putValue(String key, int value) {
        editor.putInt(key, value);
    }

    public static void save() {
        // commit writes synchronously and returns whether it succeeded; that result is dropped
        // here.
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
