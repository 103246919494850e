/*
 * Request body with a limitedUserId, a vinNo and a ShareLuk, each held as a plain field behind
 * accessors that store and return values unchanged.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;
import com.quariria.dk.http.response.ShareLuk;

/**
 * Has the same fields as QuaririaLendLimitedVehicleRequest, so change both together.
 */
public class QuaririaUpdateShareListRequest extends QuaririaPluginBaseRequest {
    private String limitedUserId, vinNo;
    /**
     * Held by reference: mutating the ShareLuk after setLuk also changes what this request
     * carries.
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
