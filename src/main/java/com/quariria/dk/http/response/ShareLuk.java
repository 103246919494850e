package com.quariria.dk.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The key part of a share: validity window (UTC text) and the commands the friend may send.
 */
public class ShareLuk implements Serializable {
    private String startTime;
    private String expireTime;
    private List<String> permission;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public List<String> getPermission() {
        return permission;
    }

    public void setPermission(List<String> permission) {
        this.permission = permission;
    }
}
