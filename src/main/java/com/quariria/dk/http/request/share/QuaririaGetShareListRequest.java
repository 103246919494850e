/*
 * Body of the call for one page of the owner's lent keys for a vehicle; it keeps needEncrypt true,
 * so it is sent with the access token.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * One page of the keys the owner lent for vinNo, filtered by key status (ShareKeyStatus).
 */
public class QuaririaGetShareListRequest extends QuaririaPluginBaseRequest {
    private String vinNo;
    /**
     * pageNo, pageSize and keyStatus are primitives, so any left unset are sent as 0 rather than
     * left out of the JSON.
     */
    private int pageNo;
    private int pageSize;
    /**
     * keyStatus holds a ShareKeyStatus value as a plain int; nothing here checks that it is one.
     */
    private int keyStatus;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }
}
