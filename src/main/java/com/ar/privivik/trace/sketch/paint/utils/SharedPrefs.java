/*
 * Thin helpers over SharedPreferences: one writes a boolean to any named file, and one reads the
 * premium flag.
 */
package com.ar.privivik.trace.sketch.paint.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static void setBoolInPref(Context context, String prefName, String key, boolean value) {
        // Mode 0 is MODE_PRIVATE; apply updates memory at once and writes to disk asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static Boolean isPremium(Context context) {
        // Reads key activate from file myPref, giving false when unset; the boxed result is never
        // null.
        return context.getSharedPreferences("myPref", 0).getBoolean("activate", false);
    }
}
