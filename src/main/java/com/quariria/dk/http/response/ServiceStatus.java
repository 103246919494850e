/*
 * Two service states with int codes, NORMAL 0 and APPOINTMENT 1.
 */
package com.quariria.dk.http.response;

public enum ServiceStatus {
    NORMAL(0),
    APPOINTMENT(1);

    public int status;

    public int getStatus() {
        return this.status;
    }

    ServiceStatus(int status) {
        this.status = status;
    }
}
