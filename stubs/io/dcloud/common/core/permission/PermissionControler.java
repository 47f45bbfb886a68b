package io.dcloud.common.core.permission;

import android.app.Activity;

/**
 * Stand-in for the uni-app runtime's permission helper: hands the request on to Android, which
 * answers through the page's onRequestPermissionsResult.
 */
public class PermissionControler {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
