/*
 * Wraps one VehicleStatusBean in data on top of the base response fields; data is null until set.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getVehicleStatus.
 */
public class QuaririaGetVehicleStatusResponse extends QuaririaBaseResponse {
    private VehicleStatusBean data;

    public VehicleStatusBean getData() {
        return data;
    }

    public void setData(VehicleStatusBean data) {
        this.data = data;
    }
}
