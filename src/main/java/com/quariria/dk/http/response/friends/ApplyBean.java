/*
 * Serializable holder for one friend request, with one getter and setter per field and no logic of
 * its own; the ints read 0 and the strings null until set.
 */
package com.quariria.dk.http.response.friends;

import java.io.Serializable;

/**
 * A friend request: who asked, the message and its status (FriendApplyStatus).
 */
public class ApplyBean implements Serializable {
    private String userId;
    private String userName;
    private String phoneNo;
    private String avatarUrl;
    private String notice;
    /**
     * applyTime is text rather than a number, so ordering requests by time needs parsing outside
     * this class.
     */
    private String applyTime;
    /**
     * status is a raw int that nothing here checks against the allowed codes; an unset bean reads
     * 0.
     */
    private int status;
    /**
     * roleType also defaults to 0, so a value never set cannot be told apart from a 0 that was
     * sent.
     */
    private int roleType;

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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
