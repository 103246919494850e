package com.quariria.dk.http.response.friends;

import com.quariria.dk.http.response.QuaririaBaseResponse;
import java.util.ArrayList;

/**
 * Answer of getFriendApplys: the friend requests the user received.
 */
public class FriendApplysResponse extends QuaririaBaseResponse {
    private ArrayList<ApplyBean> data;

    public ArrayList<ApplyBean> getData() {
        return data;
    }

    public void setData(ArrayList<ApplyBean> data) {
        this.data = data;
    }
}
