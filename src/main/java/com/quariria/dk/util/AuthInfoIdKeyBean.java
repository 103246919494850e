/*
 * Mutable pair of an auth info id and a count of times shown. HasShowedBean's map uses it as its
 * value type, and neither field is validated.
 */
package com.quariria.dk.util;

public class AuthInfoIdKeyBean {
    private String authInfoId;
    private long ShowedTimes;

    public String getAuthInfoId() {
        return authInfoId;
    }

    public void setAuthInfoId(String authInfoId) {
        this.authInfoId = authInfoId;
    }

    public long getShowedTimes() {
        return ShowedTimes;
    }

    public void setShowedTimes(long showedTimes) {
        ShowedTimes = showedTimes;
    }
}
