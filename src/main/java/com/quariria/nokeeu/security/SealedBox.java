package com.quariria.nokeeu.security;

/**
 * <p>
 * Encrypted data information
 * </p>
 */
class SealedBox {
    /**
     * iv data
     */
    public byte[] iv;

    /**
     * cipher text data
     */
    public byte[] ciphertext;

    /**
     * MAC data
     */
    public byte[] mac;
}
