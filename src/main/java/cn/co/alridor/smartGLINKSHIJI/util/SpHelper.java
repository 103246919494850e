package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small text cache in the preferences file "sp_cache" (last values of server settings, used when
 * the server does not answer).
 */
public final class SpHelper {

    private static final String FILE = "sp_cache";

    private SpHelper() {
    }

    /** The stored text, "" when there is none. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
