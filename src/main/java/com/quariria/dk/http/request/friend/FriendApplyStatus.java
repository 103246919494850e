/*
 * Gives each friend-application state a fixed int code, PENDING 1 through TIMEOUT 4, read via
 * getStatus.
 */
package com.quariria.dk.http.request.friend;

public enum FriendApplyStatus {
    PENDING(1),
    ACCEPTED(2),
    REFUSED(3),
    TIMEOUT(4);

    public int status;

    public int getStatus() {
        return this.status;
    }

    FriendApplyStatus(int status) {
        this.status = status;
    }
}
