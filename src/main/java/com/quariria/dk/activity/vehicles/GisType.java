package com.quariria.dk.activity.vehicles;

/**
 * Coordinate system of a location: 0 Baidu (BD-09), 1 Gaode (GCJ-02).
 */
public enum GisType {
    BAIDU(0),
    GAODE(1);

    int type;

    public int getType() {
        return this.type;
    }

    GisType(int type) {
        this.type = type;
    }
}
