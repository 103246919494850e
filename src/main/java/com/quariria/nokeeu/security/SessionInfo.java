package com.quariria.nokeeu.security;

/**
 * Session cipher info
 */
public class SessionInfo {
    /**
     * A public, mutable array with no copy made. Whoever holds this object can change the bytes
     * after registration.
     */
    public byte[] sessionId;
}
