package com.quariria.key.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings of the key SDK, kept as text in one SharedPreferences file.
 */
public final class SPHelper {

    private static final String FILE_NAME = "quariria_key_sp";
    private static volatile SPHelper instance;

    private final SharedPreferences preferences;

    private SPHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPHelper getIns(Context context) {
        if (instance == null) {
            synchronized (SPHelper.class) {
                if (instance == null) {
                    instance = new SPHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * The stored text, or "" when the key was never set.
     */
    public String getValue(String key) {
        return getValue(key, "");
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Stores String.valueOf(value); null removes the key.
     */
    public void setValue(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, String.valueOf(value)).apply();
        }
    }
}
