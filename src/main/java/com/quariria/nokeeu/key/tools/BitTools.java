/*
 * Converts a string of '0' and '1' characters into a byte array, most significant bit first.
 */
package com.quariria.nokeeu.key.tools;

/**
 * 位串工具
 */
public final class BitTools {
    private BitTools() {
    }

    /**
     * 把 "0101..." 形式的位串按高位在前转为字节，末尾不足 8 位补 0；
     * 空串或含非 0/1 字符时返回空数组
     */
    public static byte[] bitStringToBytes(String bits) {
        if (bits == null || bits.isEmpty()) {
            return new byte[0];
        }
        int length = (bits.length() + 7) / 8;
        byte[] result = new byte[length];
        for (int i = 0; i < bits.length(); i++) {
            char c = bits.charAt(i);
            if (c == '1') {
                // Bit i sets mask 0x80 shifted right by i mod 8 in byte i/8, so "101" gives the
                // single byte 0xA0.
                result[i / 8] |= (byte) (0x80 >>> (i % 8));
            } else if (c != '0') {
                return new byte[0];
            }
        }
        return result;
    }
}
