/*
 * Carries the friends as an ArrayList in data beside the base response fields; data is null, not
 * empty, until set.
 */
package com.quariria.dk.http.response.friends;

import com.quariria.dk.http.response.QuaririaBaseResponse;
import java.util.ArrayList;

/**
 * Answer of getFriends: the user's friends.
 */
public class FriendListResponse extends QuaririaBaseResponse {
    private ArrayList<FriendInfoBean> data;

    public ArrayList<FriendInfoBean> getData() {
        return data;
    }

    public void setData(ArrayList<FriendInfoBean> data) {
        this.data = data;
    }
}
