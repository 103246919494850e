// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A named place: what the place book holds and what searches hand back. */
public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public String district;
    public LatLng location;

    public PoiInfo() {
    }

    public PoiInfo(String name, String address, String city, String district, LatLng location) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.district = district;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public LatLng getLocation() {
        return location;
    }
}
