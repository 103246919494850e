/*
 * Adds to KeyMaterial a nonce, a session key and the two randoms of a trust-key authentication,
 * along with public access to the inherited sequence counter. setSequence writes the counter
 * directly, while the inherited setKeys puts it back to 0, so calling setKeys after setSequence
 * discards the value set. Arrays are kept by reference, as in the parent class.
 */
package com.quariria.nokeeu.security;

public class SessionKeys extends KeyMaterial {
    public final int getSequence() {
        return sequence;
    }

    /**
     * Writes the protected counter from KeyMaterial directly; a later setKeys call puts it back to
     * 0.
     */
    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final byte[] getNonce() {
        return nonce;
    }

    public final void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public final byte[] getSessionKey() {
        return sessionKey;
    }

    public final void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * The phone's and the car's 16-byte randoms of a trust-key authentication, which go into the
     * shared info of the session key derivation.
     */
    public final byte[] getLocalRandom() {
        return localRandom;
    }

    public final void setLocalRandom(byte[] localRandom) {
        this.localRandom = localRandom;
    }

    public final byte[] getRemoteRandom() {
        return remoteRandom;
    }

    public final void setRemoteRandom(byte[] remoteRandom) {
        this.remoteRandom = remoteRandom;
    }

    private byte[] nonce;
    private byte[] sessionKey;
    private byte[] localRandom;
    private byte[] remoteRandom;
}
