/*
 * Serializable holder for one position: coordinates, address and city text, and an int
 * location-type code. It is read and written only through its getters and setters, with no checks
 * on any value.
 */
package com.quariria.dk.activity.vehicles;

import java.io.Serializable;

/**
 * A location of a vehicle or of the phone; gisType is a GisType code.
 */
public class QuaririaPluginVehicleLocation implements Serializable {
    /**
     * Latitude and longitude start at 0.0, so a location whose setters were never called reads as
     * 0,0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Address and city stay null until they are set.
     */
    private String address;
    private String city;
    private int gisType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getGisType() {
        return gisType;
    }

    public void setGisType(int gisType) {
        this.gisType = gisType;
    }
}
