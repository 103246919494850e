/*
 * Two lend states with int codes, NORMAL 0 and LEND 1.
 */
package com.quariria.dk.http.response;

public enum LendStatus {
    NORMAL(0),
    LEND(1);

    public int status;

    public int getStatus() {
        return this.status;
    }

    LendStatus(int status) {
        this.status = status;
    }
}
