/*
 * Keeps one session's key material: the local EC key pair, the peer's EC public key, the shared
 * secret, an HMAC key, and a set of encryption key, IV, MAC key and digest. The four working
 * values are meant to be installed together through setKeys, which also restarts the protected
 * sequence counter that SessionKeys exposes. All fields start as null and each setter keeps the
 * caller's array or object by reference.
 */
package com.quariria.nokeeu.security;

import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;

/**
 * <p>
 * session 及所需的material数据结构
 * </p>
 */
class KeyMaterial {

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public void setKeyPair(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    public ECPublicKey getEcPublicKey() {
        return ecPublicKey;
    }

    public void setEcPublicKey(ECPublicKey ecPublicKey) {
        this.ecPublicKey = ecPublicKey;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public void setSharedSecret(byte[] sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

    public byte[] getHmacKey() {
        return hmacKey;
    }

    public void setHmacKey(byte[] hmacKey) {
        this.hmacKey = hmacKey;
    }

    public byte[] getEncKey() {
        return encKey;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getMacKey() {
        return macKey;
    }

    public byte[] getDigest() {
        return digest;
    }

    /**
     * Putting in a new key set resets sequence to 0, so counting starts over for every set of
     * keys.
     */
    public void setKeys(byte[] encKey, byte[] iv, byte[] macKey, byte[] digest) {
        this.encKey = encKey;
        this.iv = iv;
        this.macKey = macKey;
        this.digest = digest;
        this.sequence = 0;
    }

    /**
     * Replaces only the IV; sequence and the other keys stay as they are.
     */
    public void setIv(byte[] iv){
        this.iv = iv;
    }

    /**
     * session key pair
     */
    private KeyPair keyPair = null;

    /**
     * public key of session
     */
    private ECPublicKey ecPublicKey = null;

    /**
     * shared secret
     */
    private byte[] sharedSecret = null;

    /**
     * hmac key
     */
    private byte[] hmacKey = null;

    /**
     * enc key
     */
    private byte[] encKey = null;

    /**
     * Set with the other keys in setKeys, or on its own through setIv.
     */
    private byte[] iv = null;

    /**
     * mac key
     */
    private byte[] macKey = null;

    /**
     * digest
     */
    private byte[] digest = null;

    /**
     * sequence number
     */
    protected int sequence = 0;
}
