/*
 * Request body with one vinNo string, stored and returned unchanged, plus the inherited
 * base-request fields.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaGetVehicleStatusRequest extends QuaririaPluginBaseRequest {
    private String vinNo;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
