/*
 * Small byte-array helpers: emptiness checks, a test for exactly two zero bytes, and reading the
 * value of one tag-length-value item.
 */
package com.quariria.nokeeu.key.xplan.tool;

public class DByteTool {
    public static byte[] readTLVValue(byte[] source) {
        if (source == null || source.length < 3) {
            return new byte[]{};
        }
        // The length byte is read unsigned. If it exceeds the bytes present, the tail stays zero;
        // for example {0x05,0x03,0xAA,0xBB} gives {0xAA,0xBB,0x00}.
        byte[] dst = new byte[source[1] & 0xFF];
        System.arraycopy(source, 2, dst, 0, Math.min(dst.length, source.length - 2));
        return dst;
    }

    public static boolean isNotEmpty(byte[] data) {
        return data != null && data.length > 0;
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isSuccessData(byte[] source) {
        if (isEmpty(source)) return false;
        if (source.length != 2) return false;
        return source[0] == (byte) 0x00 && source[1] == (byte) 0x00;
    }
}
