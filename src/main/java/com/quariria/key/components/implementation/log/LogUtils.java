package com.quariria.key.components.implementation.log;

import android.util.Log;

/**
 * Log output of the key SDK. A tag may be given as a String, a Class (its simple name) or any
 * object (its class's simple name).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void e(Object tag, Throwable throwable) {
        Log.e(tagOf(tag), String.valueOf(throwable == null ? null : throwable.getMessage()), throwable);
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        return tag == null ? "QuaririaKey" : tag.getClass().getSimpleName();
    }
}
