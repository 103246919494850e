package com.quariria.nokeeu.security;

/**
 * <p>
 * Key derivation input
 * </p>
 */
class DerivationInput {
    /**
     * root key
     */
    public byte[] rootKey;

    /**
     * salt
     */
    public byte[] salt;

    /**
     * info
     */
    public byte[] info;
}
