/*
 * One lazily built instance wraps a private preferences file. The typed getters and setters read
 * and write it by key, and the user id and each vehicle's brand are stored under fixed keys.
 * Setters use apply, so later reads see the new value at once while the disk write happens in the
 * background.
 */
package com.quariria.dk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plugin's preferences file.
 */
public class QuaririaPluginSPUtils {

    private static final String SP_NAME = "quariria_dk_plugin";

    private static final String KEY_USER_ID = "quariria_elc_dk_user_id";

    private static final String KEY_BRAND_PREFIX = "quariria_elc_dk_brand_";

    /**
     * volatile lets the double-checked lock in getIns publish a fully built instance to other
     * threads.
     */
    private static volatile QuaririaPluginSPUtils instance;

    private final SharedPreferences sp;

    private QuaririaPluginSPUtils(Context context) {
        // The application context is kept so the singleton never holds on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static QuaririaPluginSPUtils getIns(Context context) {
        if (instance == null) {
            synchronized (QuaririaPluginSPUtils.class) {
                if (instance == null) {
                    // Only the first call's context is used; later calls get the same instance
                    // whatever they pass. A null context falls back to the current Application.
                    Context ctx = context != null ? context : QuaririaPluginApplicationUtils.getCurApplication();
                    instance = new QuaririaPluginSPUtils(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * The stored text, or "" when there is none.
     */
    public String getValue(String key) {
        return sp.getString(key, "");
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * Read each key with the getter of the type it was stored with; SharedPreferences throws
     * ClassCastException on a mismatch.
     */
    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getValue(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean isTrue(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean isTrue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public String getUserId() {
        return sp.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        sp.edit().putString(KEY_USER_ID, userId).apply();
    }

    /**
     * The brand the app named for a vehicle when it asked to connect it.
     */
    public String getVehicleBrand(String vinNo) {
        // Each vehicle has its own key: VIN ABC is stored under quariria_elc_dk_brand_ABC, and an
        // unknown VIN gives an empty string.
        return sp.getString(KEY_BRAND_PREFIX + vinNo, "");
    }

    public void setVehicleBrand(String vinNo, String brand) {
        sp.edit().putString(KEY_BRAND_PREFIX + vinNo, brand).apply();
    }
}
