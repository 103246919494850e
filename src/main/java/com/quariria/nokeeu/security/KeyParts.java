package com.quariria.nokeeu.security;

/**
 * <p>
 * Encrypted key parts information
 * </p>
 */
class KeyParts {
    /**
     * wrapped key data
     */
    public byte[] wrappedKey;

    /**
     * private key part
     */
    public byte[] privatePart;

    /**
     * public key part
     */
    public byte[] publicPart;
}
