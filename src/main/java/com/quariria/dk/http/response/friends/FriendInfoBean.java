/*
 * Serializable holder for one user, with plain accessors and no logic beyond storing what it is
 * given.
 */
package com.quariria.dk.http.response.friends;

import java.io.Serializable;

/**
 * A user found by phone number. roleType 0 means already a friend of the current user; visible tells whether the friend may see the owner's vehicles.
 */
public class FriendInfoBean implements Serializable {
    private String userId;
    private String userName;
    private String phoneNo;
    private String avatarUrl;
    /**
     * remark is kept apart from userName; nothing here falls back from one to the other when
     * either is null.
     */
    private String remark;
    /**
     * roleType defaults to 0, so a bean whose roleType was never set reads as already a friend.
     */
    private int roleType;
    /**
     * visible defaults to false, so an unset bean reads as not allowed to see the owner's
     * vehicles.
     */
    private boolean visible;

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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
