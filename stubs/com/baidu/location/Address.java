// Stand-in for the Baidu Location SDK (not served by any registry here): reports a location taken from a setting.
package com.baidu.location;

/** The address parts of a position. */
public class Address {

    public final String address;
    public final String city;
    public final String district;

    public Address(String address, String city, String district) {
        this.address = address;
        this.city = city;
        this.district = district;
    }
}
