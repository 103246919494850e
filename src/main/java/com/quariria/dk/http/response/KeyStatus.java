/*
 * Gives each key state a fixed int code, WILLVALID 0 through CONTRACT 5, read via getStatus.
 */
package com.quariria.dk.http.response;

public enum KeyStatus {
    WILLVALID(0),
    VALID(1),
    INVALID(2),
    PAUSE(3),
    ENABLE(4),
    CONTRACT(5);

    public int status;

    public int getStatus() {
        return this.status;
    }

    KeyStatus(int status) {
        this.status = status;
    }
}
