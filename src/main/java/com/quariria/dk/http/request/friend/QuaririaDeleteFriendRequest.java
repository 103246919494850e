/*
 * Body of the call that removes a friend, named by userId; as a base request it is sent with the
 * user's access token.
 */
package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Removes a friend.
 */
public class QuaririaDeleteFriendRequest extends QuaririaPluginBaseRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
