package cn.co.alridor.smartGLINKSHIJI.util.skbLegacy;

/**
 * Great-circle distance between two coordinates.
 */
public class DistanceUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    private DistanceUtils() {
    }

    /**
     * Distance in metres, degrees in, haversine formula. The first point is given as latitude,
     * longitude and the second as longitude, latitude (the order the address list passes them).
     */
    public static double getDistance(double lat1, double lng1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
