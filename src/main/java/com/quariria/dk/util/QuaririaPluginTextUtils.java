package com.quariria.dk.util;

import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers of the plugin.
 */
public class QuaririaPluginTextUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private QuaririaPluginTextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Masks a VIN (or any id) for display: the first 3 and last 4 characters stay, the rest become
     * '*'. Texts of 7 characters or fewer come back unchanged; null becomes "".
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        if (text.length() <= 7) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, 3));
        for (int i = 3; i < text.length() - 4; i++) {
            sb.append('*');
        }
        sb.append(text.substring(text.length() - 4));
        return sb.toString();
    }

    /**
     * Removes all white space, inside as well as around the text. null stays null.
     */
    public static String trim(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("\\s", "");
    }

    public static String[] listToArray(List<String> list) {
        if (list == null) {
            return new String[0];
        }
        return list.toArray(new String[0]);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1. Spaces and dashes are ignored.
     */
    public static boolean isPhone(String phone) {
        if (phone == null) {
            return false;
        }
        return PHONE.matcher(phone.replaceAll("[\\s-]", "")).matches();
    }
}
