package cn.co.alridor.smartGLINKSHIJI.util;

import android.util.Log;

import cn.co.alridor.smartGLINKSHIJI.BuildConfig;

/**
 * The app's log front end. Every message goes to logcat under the tag "Log4z".
 * trace and debug are written only in debug builds (BuildConfig.DEBUG); error and fatal are
 * always written, fatal with the stack trace of the throwable.
 */
public final class Log4z {

    private static final String TAG = "Log4z";

    private Log4z() {
    }

    /**
     * Detailed trace of the program flow (request/response texts, screen changes).
     */
    public static void trace(String msg) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    /**
     * Debug output; the parts are joined with a space, so ("key", value) prints "key value".
     */
    public static void debug(String... msgs) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, join(msgs));
        }
    }

    /**
     * An error that the caller handles; the parts are joined with a space.
     */
    public static void error(String... msgs) {
        Log.e(TAG, join(msgs));
    }

    /**
     * An exception caught by the caller, with where it was caught.
     */
    public static void fatal(Throwable e, String msg) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    private static String join(String... msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < msgs.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(msgs[i]);
        }
        return sb.toString();
    }
}
