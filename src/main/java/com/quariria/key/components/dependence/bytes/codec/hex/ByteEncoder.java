package com.quariria.key.components.dependence.bytes.codec.hex;

/**
 * Hex text and byte conversions.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    /**
     * Upper-case hex of bytes ("" for null).
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return builder.toString();
    }

    /**
     * Bytes of a hex text (either case); null for null or an odd length.
     *
     * @throws IllegalArgumentException for a character that is not a hex digit
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit in " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * The low 8 bits of value.
     */
    public static byte intToByte(int value) {
        return (byte) value;
    }
}
