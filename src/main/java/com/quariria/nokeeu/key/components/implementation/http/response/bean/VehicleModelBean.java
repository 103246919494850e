/*
 * Getter-only bean pairing a VIN with its vehicle model.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class VehicleModelBean {
    private String vin;
    private String vehicleModel;

    public String getVin() {
        return vin;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }
}
