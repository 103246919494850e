package com.quariria.dk.alive;

/**
 * The vehicle the keep-alive service last found near the phone.
 */
public class CarCache {

    private static final CarCache INSTANCE = new CarCache();

    private volatile String lastVehicle;

    private CarCache() {
    }

    public static CarCache getInstance() {
        return INSTANCE;
    }

    public String getLastVehicle() {
        return lastVehicle;
    }

    public void setLastVehicle(String vin) {
        this.lastVehicle = vin;
    }
}
