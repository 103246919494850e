/*
 * Wraps a single FriendInfoBean as data on top of the base response; data stays null until set.
 */
package com.quariria.dk.http.response.friends;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getFriendInfo.
 */
public class FriendInfoResponse extends QuaririaBaseResponse {
    private FriendInfoBean data;

    public FriendInfoBean getData() {
        return data;
    }

    public void setData(FriendInfoBean data) {
        this.data = data;
    }
}
