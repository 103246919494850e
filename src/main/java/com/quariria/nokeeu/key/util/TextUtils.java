/*
 * Null-safe emptiness checks for any CharSequence; a string of only spaces counts as not empty.
 */
package com.quariria.nokeeu.key.util;

/**
 * 文本工具
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }
}
