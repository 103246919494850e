/*
 * Both constructors run TaException's plain one, so the code is always 9800.
 */
package com.quariria.nokeeu.security.ta.error;

public final class TaNotReadyException extends TaException {
    public TaNotReadyException() {
    }

    public TaNotReadyException(byte marker) {
    }
}
