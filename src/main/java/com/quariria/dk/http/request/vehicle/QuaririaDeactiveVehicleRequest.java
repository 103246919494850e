/*
 * Request body pairing a limitedUserId with a vinNo, both plain strings that stay null until their
 * setters run.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaDeactiveVehicleRequest extends QuaririaPluginBaseRequest {
    private String limitedUserId;
    private String vinNo;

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
}
