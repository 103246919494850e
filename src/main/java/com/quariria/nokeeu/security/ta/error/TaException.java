/*
 * Carries an error code: 9800 from the plain constructor, -1 from the byte one, whose value is
 * ignored.
 */
package com.quariria.nokeeu.security.ta.error;

public class TaException extends Exception {
    private int errorCode;

    public TaException() {
        this.errorCode = 9800;
    }

    public TaException(byte marker) {
        this.errorCode = -1;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
