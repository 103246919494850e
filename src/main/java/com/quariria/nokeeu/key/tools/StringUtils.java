/*
 * String helpers: empty checks, random hex ids taken from UUIDs, and parsing of a colon-separated
 * timestamp.
 */
package com.quariria.nokeeu.key.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

/**
 * 字符串工具
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * 32 位不带分隔符的随机 UUID
     */
    public static String randomUUID() {
        // A UUID string has 36 characters, 4 of them hyphens, which leaves 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 16 位随机串（随机 UUID 的前 16 位）
     */
    public static String randomUUID16() {
        return randomUUID().substring(0, 16);
    }

    /**
     * 把 "yyyy:MM:dd HH:mm:ss" 格式的时间转为毫秒时间戳，格式不符返回 0
     */
    public static long dateToStamp(String date) {
        if (isEmpty(date)) {
            return 0L;
        }
        // Creating a formatter on each call avoids sharing SimpleDateFormat, which is not
        // thread-safe. Parsing uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA);
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
