/*
 * A null-safe empty check and an MD5 hex digest of text.
 */
package com.quariria.key.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text ("" for null).
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first; & 0xF drops the sign bits
                // that >> carries in, e.g. byte 0xA5 (-91) yields 'a' then '5'.
                builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest on Java platforms, so this path is not expected and
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
