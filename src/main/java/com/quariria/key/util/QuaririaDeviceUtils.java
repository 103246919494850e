package com.quariria.key.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Ids of this phone: the device id (Android id) and a GUID made once per installation and kept in
 * the app's preferences.
 */
public final class QuaririaDeviceUtils {

    private static final String PREFS = "quariria_device";
    private static final String KEY_GUID = "guid";

    private QuaririaDeviceUtils() {
    }

    /**
     * The Android id of the device and user, or "" when no Application is available.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Application application = ApplicationUtils.getCurApplication();
        if (application == null) {
            return "";
        }
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * A random UUID (without dashes) made on first use and kept until the app data is cleared, or
     * "" when no Application is available.
     */
    public static synchronized String getGUID() {
        Application application = ApplicationUtils.getCurApplication();
        if (application == null) {
            return "";
        }
        SharedPreferences preferences = application.getSharedPreferences(PREFS, 0);
        String guid = preferences.getString(KEY_GUID, null);
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_GUID, guid).apply();
        }
        return guid;
    }
}
