package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Lists the user's friends (with vinNo: the ones a key of that vehicle may be lent to).
 */
public class QuaririaGetFriendsRequest extends QuaririaPluginBaseRequest {
    private String vinNo;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
