/*
 * Decides which of four callbacks a caller receives for a permission request, and checks read
 * access to images across API levels. checkPermission first tests whether the first listed
 * permission is already granted. It then asks whether the system wants a rationale for any listed
 * permission. Finally it consults PermissionPreferenceUtil to tell a first request apart from a
 * later one without a rationale. It writes the first-time flag as a side effect, so the ask branch
 * fires at most once per permission string until that preference is written again.
 */
package com.ar.privivik.trace.sketch.paint.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static int PERMISSION_ALL = 1;

    public interface PermissionAskListener {

        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionGranted();

        void onPermissionDisabled();
    }

    public static boolean hasStoragePermission(Context context) {
        // On API 33 either media permission counts. From API 34, partial user-selected access
        // counts. READ_EXTERNAL_STORAGE is checked on every level as the last fallback.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Only permissions[0] is tested for grant, so an empty array throws and later entries do not
     * affect the result.
     */
    private static boolean shouldAskPermission(Context context, String[] permissions) {
        if (shouldAskPermission()) {
            return ActivityCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; returns true as soon as
     * any listed permission wants a rationale.
     */
    private static boolean shouldAskPermissionRationale(Context context, String[] permissions) {
        if (shouldAskPermission()) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rationale is checked before the first-time flag. For example, if the permission was never
     * asked, there is no rationale and the flag is true, so the flag is set false and
     * onPermissionAsk runs. If a rationale is wanted, onPermissionPreviouslyDenied runs. If the
     * permission was asked before and no rationale is wanted, onPermissionDisabled runs.
     */
    public static void checkPermission(Context context, String[] permissions, PermissionAskListener permissionAskListener) {
        if (shouldAskPermission(context, permissions)) {
            if (shouldAskPermissionRationale(context, permissions)) {
                permissionAskListener.onPermissionPreviouslyDenied();
            } else if (PermissionPreferenceUtil.isFirstTimeAskingPermission(context, permissions[0])) {
                PermissionPreferenceUtil.firstTimeAskingPermission(context, permissions[0], false);
                permissionAskListener.onPermissionAsk();
            } else {
                permissionAskListener.onPermissionDisabled();
            }
        } else {
            permissionAskListener.onPermissionGranted();
        }
    }

    /**
     * Returns true on every API level, so both private helpers above always perform their checks.
     */
    public static boolean shouldAskPermission() {
        return true;
    }
}
