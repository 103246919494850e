package com.quariria.nokeeu.security;

/**
 * <p>
 * Encrypted blob
 * </p>
 */
public class EncryptedBlob {
    /**
     * iv data
     */
    public byte[] iv;

    /**
     * tag data
     */
    public byte[] tag;

    /**
     * length
     */
    public short length;
}
