/*
 * Gives each shared-key state a fixed int code, WILLVALID 0 through CONTRACT 5, read via
 * getStatus.
 */
package com.quariria.dk.http.response;

public enum SharedKeyStatus {
    WILLVALID(0),
    VALID(1),
    TIMEOUT(2),
    REVOCATION(3),
    INVALID(4),
    CONTRACT(5);

    public int status;

    public int getStatus() {
        return this.status;
    }

    SharedKeyStatus(int status) {
        this.status = status;
    }
}
