/*
 * Holds two process-wide flags in one shared instance that callers read and set through
 * getInstance: whether the user is authorized, and whether a session is ready.
 */
package com.quariria.nokeeu.key.account;

public final class AuthState {
    private static AuthState instance = new AuthState();
    /**
     * Starts false, as the Java default, until setAuthorized is called.
     */
    private boolean authorized;
    private boolean sessionReady;

    private AuthState() {
        sessionReady = false;
    }

    public static AuthState getInstance() {
        if (instance == null) {
            instance = new AuthState();
        }
        return instance;
    }

    public final boolean isAuthorized() {
        return authorized;
    }

    public final void setAuthorized(boolean value) {
        authorized = value;
    }

    public final boolean isSessionReady() {
        return sessionReady;
    }

    public final void setSessionReady(boolean value) {
        sessionReady = value;
    }
}
