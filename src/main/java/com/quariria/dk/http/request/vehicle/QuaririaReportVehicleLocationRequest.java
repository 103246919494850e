/*
 * Request body carrying a vehicle position report: vinNo, an int gisType, latitude and longitude,
 * and a lastUsedTime string, each behind plain accessors.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaReportVehicleLocationRequest extends QuaririaPluginBaseRequest {
    private String  vinNo;
    private int gisType;
    /**
     * Boxed Double, so latitude and longitude stay null when unset, while the primitive gisType
     * reads 0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Public, unlike the other fields, so it can be set directly as well as through
     * setLastUsedTime.
     */
    public String lastUsedTime;

    public String getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(String lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public int getGisType() {
        return gisType;
    }

    public void setGisType(int gisType) {
        this.gisType = gisType;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
