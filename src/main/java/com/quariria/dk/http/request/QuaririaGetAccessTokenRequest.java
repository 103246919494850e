package com.quariria.dk.http.request;

/**
 * Exchanges the token ticket the app hands over at login for an access token. It is sent without
 * an access token.
 */
public class QuaririaGetAccessTokenRequest extends QuaririaPluginBaseRequest {
    private String deviceId;
    private String userId;
    private String tokenTicket;

    public QuaririaGetAccessTokenRequest() {
        setNeedEncrypt(false);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenTicket() {
        return tokenTicket;
    }

    public void setTokenTicket(String tokenTicket) {
        this.tokenTicket = tokenTicket;
    }
}
