/*
 * Holds the user that the access-token exchange returns, filled in from the response and
 * Serializable so it can be stored or passed along whole. Alongside the profile fields it carries
 * the access token and device facts. It has no logic of its own beyond plain getters and setters.
 */
package com.quariria.dk.http.response;

import java.io.Serializable;

/**
 * The plugin user as the access-token call returns it. deviceChanged tells that the account was last used on another phone (lastDeviceId).
 */
public class DKUserBean implements Serializable {
    private String userId;
    private String userName;
    private String phoneNo;
    private String avatar;
    private String accessToken;
    private String lastDeviceId;
    /**
     * deviceChanged is taken from the server as it comes; it is not worked out here by comparing
     * lastDeviceId with the current device.
     */
    private boolean deviceChanged;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLastDeviceId() {
        return lastDeviceId;
    }

    public void setLastDeviceId(String lastDeviceId) {
        this.lastDeviceId = lastDeviceId;
    }

    /**
     * Two readers return the same flag: isDeviceChanged follows the boolean bean convention and
     * getDeviceChanged the get form, so a tool looking for either name finds it.
     */
    public boolean isDeviceChanged() {
        return deviceChanged;
    }

    public void setDeviceChanged(boolean deviceChanged) {
        this.deviceChanged = deviceChanged;
    }

    public boolean getDeviceChanged() {
        return deviceChanged;
    }
}
