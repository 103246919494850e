/*
 * Static string helpers: masking values for logs, formatting with a fixed locale, and number
 * parsing that returns 0 instead of throwing.
 */
package com.quariria.nokeeu.key.tools;

import java.util.Locale;

/**
 * 字符串工具：日志脱敏、格式化与数字转换
 */
public final class DKString {
    private DKString() {
    }

    /**
     * 日志脱敏：保留首尾各 3 个字符，中间用 * 代替；6 个字符以内全部用 * 代替
     */
    public static String captchaString(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        int length = value.length();
        if (length <= 6) {
            return repeat(length);
        }
        // For "abcdefgh" (8 characters) this keeps "abc" and "fgh" and puts 2 stars between them,
        // so the masked text keeps the original length.
        return value.substring(0, 3) + repeat(length - 6) + value.substring(length - 3);
    }

    private static String repeat(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    public static String format(String format, Object... args) {
        // Locale.ENGLISH keeps digits and decimal points in ASCII whatever the device language is.
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * 转为整数，非法内容返回 0
     */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Whitespace around the number is trimmed first. A value outside int range, such as
            // "3000000000", also gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 转为浮点数，非法内容返回 0
     */
    public static float toFloat(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
