/*
 * Wraps a context's default SharedPreferences in typed getters and putters. Getters return false,
 * the empty string or 0 for absent keys, and each put writes one value synchronously with commit.
 * Two static checks read the external storage state.
 */
package com.fenvidor.reader.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

public final class AppPreferences {
    private static AppPreferences instance;
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Keeps the first instance built; later calls return it whatever context they pass.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public final boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public final String getString(String key) {
        return prefs.getString(key, "");
    }

    public final int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public final void putBoolean(String key, boolean b) {
        // Throws NullPointerException on a null key before any edit starts.
        key.getClass();
        prefs.edit().putBoolean(key, b).commit();
    }

    public final void putString(String key, String value) {
        // A null key or value throws here and the catch swallows it, so nothing is stored and the
        // caller is not told.
        try {
            key.getClass();
            value.getClass();
            prefs.edit().putString(key, value).commit();
        } catch (Exception e) {
        }
    }

    /**
     * The value comes first and the key second, the reverse of the other putters.
     */
    public final void putInt(int i, String key) {
        prefs.edit().putInt(key, i).commit();
    }
}
