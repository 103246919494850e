/*
 * Null and zero-length text both count as empty; isNotEmpty returns the exact negation of isEmpty.
 */
package com.quariria.key.util;

/**
 * Null-safe emptiness checks for text.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
