/*
 * Mutable holder of the login credentials passed to the SDK: tokens, signing key, user id and
 * ticket.
 */
package com.quariria.nokeeu.key.xplan.bean;

/**
 * SDK 登录用户信息
 */
public class XUserBean {
    /**
     * Each field starts as an empty string, so getters return non-null until a setter is given
     * null. Setters store values as passed, without checks.
     */
    private String accessToken = "";
    private String refreshToken = "";
    private String signKey = "";
    private String userId = "";
    private String userTicket = "";

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }
}
