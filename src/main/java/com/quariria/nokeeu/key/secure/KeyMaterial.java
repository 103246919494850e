/*
 * Holds a key as a byte array, which is stored and returned by reference without copying.
 */
package com.quariria.nokeeu.key.secure;

public final class KeyMaterial {
    private byte[] keyBytes;

    public final byte[] getKeyBytes() {
        return keyBytes;
    }

    public final void setKeyBytes(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
