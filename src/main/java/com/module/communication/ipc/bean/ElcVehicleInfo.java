package com.module.communication.ipc.bean;

import java.io.Serializable;

/**
 * A connected (ELC) car the app hands to the digital-key screens, identified by its VIN
 * (sent in the "key_vehicle_list" extra).
 */
public class ElcVehicleInfo implements Serializable {
    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "ElcVehicleInfo{vin='" + vin + "'}";
    }
}
