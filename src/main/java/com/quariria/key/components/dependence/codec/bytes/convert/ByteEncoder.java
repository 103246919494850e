package com.quariria.key.components.dependence.codec.bytes.convert;

/**
 * Bytes as text.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    /**
     * Upper-case hex of data ("" for null).
     */
    public static String encode(byte[] data) {
        return com.quariria.key.components.dependence.bytes.codec.hex.ByteEncoder.toHexString(data);
    }
}
