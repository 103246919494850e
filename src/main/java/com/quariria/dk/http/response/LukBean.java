/*
 * Holds one key's validity window and allowed commands from a response; the times stay as strings
 * and are never parsed here.
 */
package com.quariria.dk.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The key a user holds for a vehicle: validity window (UTC text) and allowed commands.
 */
public class LukBean implements Serializable {
    private String startTime;
    private String expireTime;
    /**
     * permissions lists command names as plain strings; the getter hands back the list itself, so
     * changes made through it change this bean.
     */
    private List<String> permissions;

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

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
