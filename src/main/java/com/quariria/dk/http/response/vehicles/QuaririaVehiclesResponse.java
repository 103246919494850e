/*
 * Carries the role groups as an ArrayList of VehicleList in data; data is null, not empty, until
 * set.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.http.response.QuaririaBaseResponse;
import java.util.ArrayList;

/**
 * Answer of getVehicles: the vehicles grouped by role.
 */
public class QuaririaVehiclesResponse extends QuaririaBaseResponse {
    private ArrayList<VehicleList> data;

    public ArrayList<VehicleList> getData() {
        return data;
    }

    public void setData(ArrayList<VehicleList> data) {
        this.data = data;
    }
}
