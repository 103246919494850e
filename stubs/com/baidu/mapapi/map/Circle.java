// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A circle overlay: a centre and a radius in metres. */
public class Circle extends Overlay {

    LatLng center;
    int radius;
    int fillColor;

    Circle() {
    }

    public LatLng getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }
}
