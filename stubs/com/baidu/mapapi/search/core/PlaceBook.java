// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The places the stand-in searches know (there is no map server here): tests and the start
 * script add them; reverse geocoding and suggestions answer from them.
 */
public final class PlaceBook {

    private static final List<PoiInfo> PLACES = new CopyOnWriteArrayList<>();

    private PlaceBook() {
    }

    public static void add(PoiInfo place) {
        PLACES.add(place);
    }

    public static void clear() {
        PLACES.clear();
    }

    public static List<PoiInfo> all() {
        return Collections.unmodifiableList(new ArrayList<>(PLACES));
    }

    /** Places within maxMeters of a point, nearest first. */
    public static List<PoiInfo> near(LatLng point, double maxMeters) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PLACES) {
            if (place.location != null && DistanceUtil.getDistance(point, place.location) <= maxMeters) {
                found.add(place);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        return found;
    }

    /** Places whose name or address contains the keyword; with a city, only that city's places. */
    public static List<PoiInfo> matching(String keyword, String city) {
        List<PoiInfo> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (PoiInfo place : PLACES) {
            boolean hit = (place.name != null && place.name.contains(key))
                    || (place.address != null && place.address.contains(key));
            boolean inCity = city == null || city.equals(place.city);
            if (hit && inCity) {
                found.add(place);
            }
        }
        return found;
    }
}
