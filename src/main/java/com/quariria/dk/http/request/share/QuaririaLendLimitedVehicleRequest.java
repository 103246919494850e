/*
 * Request body bundling a user id, a vinNo and a ShareLuk, each a plain field set and read through
 * accessors that do no checks or copying.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;
import com.quariria.dk.http.response.ShareLuk;

/**
 * Lends vehicle vinNo to limitedUserId. It has the same three fields as
 * QuaririaUpdateShareListRequest.
 */
public class QuaririaLendLimitedVehicleRequest extends QuaririaPluginBaseRequest {
    private String limitedUserId, vinNo;
    /**
     * The setter keeps the caller's ShareLuk reference, so later changes to that object are seen
     * through this request.
     */
    private ShareLuk luk;

    public String getLimitedUserId() {
        return limitedUserId;
    }

    public void setLimitedUserId(String limitedUserId) {
        this.limitedUserId = limitedUserId;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public ShareLuk getLuk() {
        return luk;
    }

    public void setLuk(ShareLuk luk) {
        this.luk = luk;
    }
}
