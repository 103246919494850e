/*
 * Packs a string's decimal digits into a fixed-size, right-aligned BCD array, two digits per byte
 * with the high nibble first.
 */
package com.quariria.nokeeu.key.tools;

/**
 * BCD 编码工具
 */
public final class BcdTools {
    private BcdTools() {
    }

    /**
     * 把数字串压缩为 BCD：每两位数字占一个字节，左侧补 0 到 length 个字节；
     * 非数字字符被忽略，超长时保留末尾。例如 ("1.2", 2) 得到 {0x00, 0x12}。
     */
    public static byte[] str2Bcd(String value, int length) {
        // Null input, or input with no digits, returns this all-zero array.
        byte[] result = new byte[length];
        if (value == null) {
            return result;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() % 2 != 0) {
            // An odd digit count gets a leading 0 so that every byte holds two nibbles.
            digits.insert(0, '0');
        }
        int count = digits.length() / 2;
        for (int i = 0; i < count; i++) {
            // Indexes count from the right end. Leading bytes that fall below 0 are skipped, so
            // ("12345", 2) pads to "012345" and yields {0x23, 0x45}.
            int target = length - count + i;
            if (target < 0) {
                continue;
            }
            int high = digits.charAt(i * 2) - '0';
            int low = digits.charAt(i * 2 + 1) - '0';
            result[target] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
