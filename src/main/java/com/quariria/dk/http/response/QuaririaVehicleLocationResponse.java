/*
 * Response type whose data payload is a single LastLocation, set and read as given.
 */
package com.quariria.dk.http.response;

public class QuaririaVehicleLocationResponse extends QuaririaBaseResponse {
    private LastLocation data;

    public LastLocation getData() {
        return data;
    }

    public void setData(LastLocation data) {
        this.data = data;
    }
}
