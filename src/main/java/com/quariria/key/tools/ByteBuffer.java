package com.quariria.key.tools;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte array: start with some bytes, append more, read the whole.
 */
public final class ByteBuffer {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public ByteBuffer(byte[] data) {
        append(data);
    }

    public ByteBuffer append(byte[] data) {
        if (data != null) {
            out.write(data, 0, data.length);
        }
        return this;
    }

    public int length() {
        return out.size();
    }

    /**
     * Bytes [start, end) of the buffer.
     */
    public byte[] subBytes(int start, int end) {
        return java.util.Arrays.copyOfRange(out.toByteArray(), start, end);
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
