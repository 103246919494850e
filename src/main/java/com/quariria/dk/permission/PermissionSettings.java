/*
 * Sends the user to this app's details page in system settings, where its permissions can be
 * granted, and reports the return through onActivityResult with REQUEST_CODE_SETTING.
 */
package com.quariria.dk.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user can grant the app's permissions.
 */
public class PermissionSettings {

    public static final int REQUEST_CODE_SETTING = 10001;

    private PermissionSettings() {
    }

    public static void goSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SETTING);
        } catch (Exception e) {
            // If no activity can show the details page, the general settings screen opens instead,
            // and no result comes back.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
