/*
 * Request body carrying a single vinNo string alongside the fields from QuaririaPluginBaseRequest.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaGetVehicleLocationRequest extends QuaririaPluginBaseRequest {
    private String vinNo;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
