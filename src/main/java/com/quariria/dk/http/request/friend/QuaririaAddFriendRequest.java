package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Sends a friend request to the user with phoneNo, with a message.
 */
public class QuaririaAddFriendRequest extends QuaririaPluginBaseRequest {
    private String phoneNo;
    private String notice;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
