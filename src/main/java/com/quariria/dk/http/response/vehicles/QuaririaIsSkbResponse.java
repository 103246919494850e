package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of checkIsSKBVehicle: true when the vehicle is a smart-key-box vehicle.
 */
public class QuaririaIsSkbResponse extends QuaririaBaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean getData() {
        return data;
    }
}
