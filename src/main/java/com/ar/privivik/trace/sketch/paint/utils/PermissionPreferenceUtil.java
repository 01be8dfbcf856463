/*
 * Records for each permission, in a private preferences file keyed by the permission string,
 * whether it has yet to be requested.
 */
package com.ar.privivik.trace.sketch.paint.utils;

import android.content.Context;

public class PermissionPreferenceUtil {

    private static final String PREFS_FILE_NAME = "permissions";

    public static void firstTimeAskingPermission(Context context, String permission, boolean isFirstTime) {
        context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(permission, isFirstTime).apply();
    }

    /**
     * Defaults to true, so a permission never written counts as being asked for the first time.
     */
    public static boolean isFirstTimeAskingPermission(Context context, String permission) {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(permission, true);
    }
}
