/*
 * String helpers for analytics code: random lowercase-alphanumeric text, a blank check that treats
 * whitespace-only text as blank, a comparison of dotted version numbers, and a test for links that
 * do not start with http.
 */
package com.quariria.ares.util;

import android.text.TextUtils;

import java.util.Random;

/**
 * 字符串操作工具类
 *
 */
public class StringUtil {
    public static String randomString(int count) {
        Random r = new Random();
        StringBuilder builder = new StringBuilder();
        String child = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < count; i++) {
            // nextInt(36) matches the 26 letters plus 10 digits, so each character is picked
            // uniformly; a count of 0 or less gives an empty string.
            builder.append(child.charAt(r.nextInt(36)));
        }
        return builder.toString();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() <= 0;
    }

    /**
     * 比较版本号大小
     * @param verNew  新版本号
     * @param verOld  旧版本号
     * @return {@code true}, 新版本号大于旧版本号; {@code false}, 新版本号小于等于旧版本号
     */
    public static boolean isVersionGreater(String verNew, String verOld) {
        if (TextUtils.isEmpty(verNew) || TextUtils.isEmpty(verOld)) return false;

        String[] vNewsStr = verNew.split("[.]");
        String[] vOldsStr = verOld.split("[.]");
        int newArrLen = vNewsStr.length;
        int oldArrLen = vOldsStr.length;
        // Only the leading parts that both versions have are compared; if they are all equal, the
        // version with more parts wins, so 1.2.1 is greater than 1.2 but 1.2 is not greater than
        // 1.2.
        int counts = Math.min(newArrLen, oldArrLen);
        // Text made only of dots, such as ".", splits to an empty array and returns false.
        if (counts < 1) {
            return false;
        }

        boolean ret = false;
        boolean isVerDiff = false;
        for (int i = 0; i < counts; ++i) {
            String numNewStr = vNewsStr[i];
            String numOldStr = vOldsStr[i];
            // Empty parts, as in 1..2, count as 0; a non-numeric part makes parseInt throw
            // NumberFormatException.
            numNewStr = TextUtils.isEmpty(numNewStr) ? "0" : numNewStr;
            numOldStr = TextUtils.isEmpty(numOldStr) ? "0" : numOldStr;
            int numNew = Integer.parseInt(numNewStr); // 为了正确比较 08,09 等情况
            int numOld = Integer.parseInt(numOldStr);
            // The first differing part decides the result: 1.10 against 1.9 compares 10 with 9 and
            // returns true.
            if (numNew != numOld) {
                ret = numNew > numOld;
                isVerDiff = true;
                break;
            }
        }

        if (!isVerDiff) {
            return newArrLen > oldArrLen;
        }

        return ret;
    }


    public static boolean isNotHttpLink(String link) {
        // Null or empty input returns false, and any text starting with http, including https,
        // also returns false.
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        return !link.startsWith("http");
    }

}
