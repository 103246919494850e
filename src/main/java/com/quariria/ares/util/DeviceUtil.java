/*
 * Provides one device identifier per app install. getDeviceId returns the copy held in memory if
 * there is one, otherwise reads it from a private SharedPreferences file. Only when that file has
 * no value does it create a random UUID and save it there, so later launches reuse the same id.
 */
package com.quariria.ares.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 记录设备id工具类
 *
 */

class DeviceUtil {
    private static String PREF_FILE_NAME = "QUARIRIA_DEVICE_SP_FILE";
    private static String deviceId = null;

    private static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            deviceId = readPref(context, "KEY_LAST_IDENTIFY");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = generateUuid();
                // apply writes in the background, but deviceId is set before it, so this process
                // sees the new id at once.
                writePref(context, "KEY_LAST_IDENTIFY", deviceId);
            }
            return deviceId;
        }
    }

    @SuppressWarnings({"all"})
    private static String readPref(Context context, String key) {
        return context.getSharedPreferences(PREF_FILE_NAME, 0).getString(key, "");
    }

    @SuppressWarnings({"all"})
    private static void writePref(Context context, String key, String data) {
        context.getSharedPreferences(PREF_FILE_NAME, 0).edit().putString(key, data).apply();
    }

}
