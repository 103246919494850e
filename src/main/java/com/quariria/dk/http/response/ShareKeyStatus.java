/*
 * Share-key filter codes: ALL 0, WILLVALID 1, VALID 2, INVALID 4, with no constant for 3.
 */
package com.quariria.dk.http.response;

public enum ShareKeyStatus {
    ALL(0),
    WILLVALID(1),
    VALID(2),
    INVALID(4);

    public int status;

    public int getStatus() {
        return this.status;
    }

    ShareKeyStatus(int status) {
        this.status = status;
    }
}
