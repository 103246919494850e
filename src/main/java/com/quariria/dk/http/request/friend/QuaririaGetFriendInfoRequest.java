/*
 * Body of the phone-number lookup; the number is sent as set, with no formatting or checks here,
 * and the call carries the access token.
 */
package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Looks a user up by phone number.
 */
public class QuaririaGetFriendInfoRequest extends QuaririaPluginBaseRequest {
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
