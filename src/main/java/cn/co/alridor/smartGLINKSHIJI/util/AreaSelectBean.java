/*
 * One selectable area: its name, its position and its cantoncd, all kept as plain strings with no
 * checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class AreaSelectBean implements Serializable {

    private String name;
    /**
     * Latitude and longitude stay strings, so a caller that needs numbers must parse them and cope
     * with a null or malformed value.
     */
    private String lat;
    private String lon;
    private String cantoncd;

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

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCantoncd() {
        return cantoncd;
    }

    public void setCantoncd(String cantoncd) {
        this.cantoncd = cantoncd;
    }
}
