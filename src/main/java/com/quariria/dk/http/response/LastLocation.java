/*
 * Holds the vehicle's last-use position from a response: coordinates, when it was used, the
 * address text and gisType.
 */
package com.quariria.dk.http.response;

import java.io.Serializable;

/**
 * The last place the vehicle was used, as reported by the phone that used it.
 */
public class LastLocation implements Serializable {
    /**
     * Latitude and longitude are doubles, so a missing value reads as 0.0, which is also a real
     * coordinate; the numbers alone cannot tell absent from present.
     */
    private double latitude;
    private double longitude;
    /**
     * lastUsedTime is kept as text, as received; nothing here parses it.
     */
    private String lastUsedTime;
    private String address;
    /**
     * gisType is kept next to the coordinates and is not used by this class.
     */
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

    public String getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(String lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGisType() {
        return gisType;
    }

    public void setGisType(int gisType) {
        this.gisType = gisType;
    }
}
