/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte.
 */
package com.quariria.nokeeu.key.util.encoders;

/**
 * 十六进制编解码
 */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The shift sign-extends negative bytes, so the mask is needed: 0xAB is -85, -85 >> 4
            // is -6, and -6 & 0x0F is 10, which gives 'a'.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * 解码十六进制串，忽略空白；非法字符抛出 IllegalArgumentException
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        // Whitespace is removed before the length check, so "a b c" becomes "abc" and is rejected
        // as odd.
        String hex = data.replaceAll("\\s", "");
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length hex string");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts upper- and lower-case letters and returns -1 for anything
            // that is not a hex digit, which triggers the exception below.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("invalid hex character");
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
