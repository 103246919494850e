/*
 * Reads unsigned integer fields out of a byte array from a starting bit or byte position, either
 * as whole 8, 16 or 32-bit values or as a run of up to seven bits inside one byte. The
 * FromBitIndex variants turn the bit position into a byte position and pass it to the byte-based
 * readers, which return 0 instead of reading when the array is null, empty or too short.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

public class BytesSplitter {

    /**
     *  获取bitIndex位之后的int
     */
    public static int getIntFromBitIndex(byte[] rawBytes, int bitIndex, int littleEndian) {
        // A bit offset that is not on a byte boundary is rounded up to the next whole byte, so bit
        // 12 reads from byte 2, as does bit 16.
        int byteIndex = bitIndex / 8 + ((bitIndex % 8) > 0 ? 1 : 0);
        return getInt(rawBytes, byteIndex, littleEndian);
    }

    /**
     * 获取byteIndex位之后的int
     * @param littleEndian 是否小端顺序排列
     */
    public static int getInt(byte[] rawBytes, int byteIndex, int littleEndian) {
        // Returns 0 unless byteIndex + 3 is strictly below the array length.
        if (rawBytes == null || rawBytes.length == 0 || byteIndex >= rawBytes.length || (byteIndex + 3) >= rawBytes.length) {
            return 0;
        }

        byte[] bytes = new byte[4];
        // Only the value 1 selects little-endian; the bytes are first put into big-endian order so
        // one assembly line serves both, e.g. 01 02 03 04 gives 0x01020304 big-endian and
        // 0x04030201 little-endian.
        if (littleEndian == 1) {
            bytes[0] = rawBytes[byteIndex + 3];
            bytes[1] = rawBytes[byteIndex + 2];
            bytes[2] = rawBytes[byteIndex + 1];
            bytes[3] = rawBytes[byteIndex];
        } else {
            bytes[0] = rawBytes[byteIndex];
            bytes[1] = rawBytes[byteIndex + 1];
            bytes[2] = rawBytes[byteIndex + 2];
            bytes[3] = rawBytes[byteIndex + 3];
        }

        // Each byte is masked with 0xff before shifting so the sign of a negative byte cannot
        // spread into the higher bits.
        return (int) (0xff & bytes[3]) | (int) ((0xff & bytes[2]) << 8) |
                (int) ((0xff & bytes[1]) << 16) | (int) ((0xff & bytes[0]) << 24);
    }

    /**
     * 获取bitIndex位之后的short
     * @param littleEndian 是否小端顺序排列
     */
    public static int getShortFromBitIndex(byte[] rawBytes, int bitIndex, int littleEndian) {
        int byteIndex = bitIndex / 8 + ((bitIndex % 8) > 0 ? 1 : 0);
        return getShort(rawBytes, byteIndex, littleEndian);
    }

    public static int getShort(byte[] rawBytes, int byteIndex, int littleEndian) {
        if (rawBytes == null || rawBytes.length == 0 || byteIndex >= rawBytes.length || (byteIndex + 1) >= rawBytes.length) {
            return 0;
        }

        byte[] bytes = new byte[2];
        if (littleEndian == 1) {
            bytes[0] = rawBytes[byteIndex + 1];
            bytes[1] = rawBytes[byteIndex];
        } else {
            bytes[0] = rawBytes[byteIndex];
            bytes[1] = rawBytes[byteIndex + 1];
        }

        // Both bytes are masked to unsigned, so the result lies in 0..65535.
        return (int) (0xff & bytes[1]) | (int) ((0xff & bytes[0]) << 8);
    }

    public static int getByteIntFromBitIndex(byte[] rawBytes, int bitIndex) {
        int byteIndex = bitIndex / 8 + ((bitIndex % 8) > 0 ? 1 : 0);
        return getByteInt(rawBytes, byteIndex);
    }

    public static int getByteInt(byte[] rawBytes, int byteIndex) {
        if (rawBytes == null || rawBytes.length == 0) {
            return 0;
        }

        if (byteIndex >= rawBytes.length) {
            return 0;
        }

        byte[] bytes = new byte[1];

        bytes[0] = rawBytes[byteIndex];

        // The masked byte is in 0..255, so the cast to short leaves the value unchanged.
        return (short) (0xff & bytes[0]);
    }


    /**
     * 在bitIndex处拆分n位bit的值
     */
    public static int getBitValueFromBitIndex(byte[] rawBytes, int bitIndex, int n) {
        if (rawBytes == null || rawBytes.length == 0) {
            return 0;
        }
        int byteIndex = bitIndex / 8;

        if (byteIndex >= rawBytes.length) {
            return 0;
        }
        // Bits are counted from the least significant end of the byte; e.g. bitIndex 13 with n 3
        // reads byte 1, shifts right by 5 and keeps the low three bits.
        int localBiteIndex = bitIndex % 8;

        byte item = rawBytes[byteIndex];

        return getBitValueFromBitIndex(item, localBiteIndex, n);
    }

    public static int getBitValueFromBitIndex(byte tar, int index, int bits) {
        int t = tar >> index;
        int y = power2n(bits);
        // power2n(bits) - 1 is a mask of the low bits, so 3 bits gives mask 7.
        return t & (y - 1);
    }


    private static int power2n(int n){
        if(n == 0){
            return 1;
        }else{
            return 2 * power2n(n - 1);
        }
    }
}
