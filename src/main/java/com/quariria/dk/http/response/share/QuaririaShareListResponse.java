/*
 * Carries one page of SharedBean rows in data beside the base response fields; data is null rather
 * than empty until set.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.QuaririaBaseResponse;
import java.util.ArrayList;

/**
 * Answer of getLendLimitedKeyRecord: one page of share records.
 */
public class QuaririaShareListResponse extends QuaririaBaseResponse {
    private ArrayList<SharedBean> data;

    public ArrayList<SharedBean> getData() {
        return data;
    }

    public void setData(ArrayList<SharedBean> data) {
        this.data = data;
    }
}
