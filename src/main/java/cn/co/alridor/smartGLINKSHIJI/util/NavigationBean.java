/*
 * Describes one route: a start point, a destination with city, district and street, and through
 * points given two ways, as single name and address Strings and as a list of ViaPoints entries,
 * each with a name and a lat and lng pair. Every value goes in and out through plain getters and
 * setters with no checks. The class keeps no rule tying haveThroughPoint, the single through-point
 * Strings and viaPoints together, so a caller that fills one must set the others to match.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class NavigationBean implements Serializable {

    /**
     * A primitive boolean, so it starts as false rather than null, and a fresh bean reports no
     * through point until setHaveThroughPoint(true) is called.
     */
    private boolean haveThroughPoint;
    /**
     * Coordinates are kept as Strings; nothing here parses them or checks their range, so a caller
     * must convert them, for example "31.2" to the double 31.2, before using them as numbers.
     */
    private String startPointLatitude;
    private String startPointLongitude;
    private String startPointName;
    private String startPointAddress;
    private String destinationPointLatitude;
    private String destinationPointLongitude;
    private String destinationPointName;
    private String destinationPointAddress;
    private String destinationPointCity;
    private String destinationPointDistrict;
    private String destinationPointStreet;
    /**
     * Holds one through point by name and address only; unlike the viaPoints entries it has no
     * coordinate fields.
     */
    private String throughPointName;
    private String throughPointAddress;
    /**
     * Held by reference and null until set; the list keeps the order the caller built it in, since
     * nothing here sorts or copies it.
     */
    private List<ViaPoints> viaPoints;

    /**
     * Uses the is prefix because the field is a boolean, which is the JavaBeans form for boolean
     * getters.
     */
    public boolean isHaveThroughPoint() {
        return haveThroughPoint;
    }

    public void setHaveThroughPoint(boolean haveThroughPoint) {
        this.haveThroughPoint = haveThroughPoint;
    }

    public String getStartPointLatitude() {
        return startPointLatitude;
    }

    public void setStartPointLatitude(String startPointLatitude) {
        this.startPointLatitude = startPointLatitude;
    }

    public String getStartPointLongitude() {
        return startPointLongitude;
    }

    public void setStartPointLongitude(String startPointLongitude) {
        this.startPointLongitude = startPointLongitude;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getStartPointAddress() {
        return startPointAddress;
    }

    public void setStartPointAddress(String startPointAddress) {
        this.startPointAddress = startPointAddress;
    }

    public String getDestinationPointLatitude() {
        return destinationPointLatitude;
    }

    public void setDestinationPointLatitude(String destinationPointLatitude) {
        this.destinationPointLatitude = destinationPointLatitude;
    }

    public String getDestinationPointLongitude() {
        return destinationPointLongitude;
    }

    public void setDestinationPointLongitude(String destinationPointLongitude) {
        this.destinationPointLongitude = destinationPointLongitude;
    }

    public String getDestinationPointName() {
        return destinationPointName;
    }

    public void setDestinationPointName(String destinationPointName) {
        this.destinationPointName = destinationPointName;
    }

    public String getDestinationPointAddress() {
        return destinationPointAddress;
    }

    public void setDestinationPointAddress(String destinationPointAddress) {
        this.destinationPointAddress = destinationPointAddress;
    }

    public String getDestinationPointCity() {
        return destinationPointCity;
    }

    public void setDestinationPointCity(String destinationPointCity) {
        this.destinationPointCity = destinationPointCity;
    }

    public String getDestinationPointDistrict() {
        return destinationPointDistrict;
    }

    public void setDestinationPointDistrict(String destinationPointDistrict) {
        this.destinationPointDistrict = destinationPointDistrict;
    }

    public String getDestinationPointStreet() {
        return destinationPointStreet;
    }

    public void setDestinationPointStreet(String destinationPointStreet) {
        this.destinationPointStreet = destinationPointStreet;
    }

    public String getThroughPointName() {
        return throughPointName;
    }

    public void setThroughPointName(String throughPointName) {
        this.throughPointName = throughPointName;
    }

    public String getThroughPointAddress() {
        return throughPointAddress;
    }

    public void setThroughPointAddress(String throughPointAddress) {
        this.throughPointAddress = throughPointAddress;
    }

    public List<ViaPoints> getViaPoints() {
        return viaPoints;
    }

    public void setViaPoints(List<ViaPoints> viaPoints) {
        this.viaPoints = viaPoints;
    }

    /** A through point of the route: its name and position. */
    public static class ViaPoints implements Serializable {
        private String name;
        /**
         * lat and lng are text like the outer coordinate fields, so the same parsing is needed
         * before any numeric use.
         */
        private String lat;
        private String lng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
