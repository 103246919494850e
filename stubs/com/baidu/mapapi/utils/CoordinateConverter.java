// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts a point into the map's BD09 coordinates. COMMON is the national GCJ-02 system; the
 * conversion is the published GCJ-02 to BD09 shift (a small rotation and offset around the
 * origin).
 */
public class CoordinateConverter {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordType from = CoordType.COMMON;
    private LatLng coord;

    public CoordinateConverter() {
    }

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    /** The converted point, or null when no point was given. */
    public LatLng convert() {
        if (coord == null) {
            return null;
        }
        if (from == CoordType.BD09LL) {
            return coord;
        }
        double x = coord.longitude;
        double y = coord.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double longitude = z * Math.cos(theta) + 0.0065;
        double latitude = z * Math.sin(theta) + 0.006;
        return new LatLng(latitude, longitude);
    }

    /** Source coordinate systems. */
    public enum CoordType {
        COMMON,
        BD09LL
    }
}
