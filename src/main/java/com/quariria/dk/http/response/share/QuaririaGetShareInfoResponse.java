/*
 * Wraps one ShareInfoBean in data on top of the base response; data is null until set.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getShareInfo: one lent key.
 */
public class QuaririaGetShareInfoResponse extends QuaririaBaseResponse {
    private ShareInfoBean data;

    public ShareInfoBean getData() {
        return data;
    }

    public void setData(ShareInfoBean data) {
        this.data = data;
    }
}
