/*
 * Serializable holder for one location entry: mLat and mLng as two Strings, the same point as a
 * Baidu LatLng, and mDlrName, mAdd, mTel, p_store and distance as text. The getters and setters
 * only store and return values. Nothing keeps the String pair and mLatLng in step, so a caller
 * that changes one has to set the other itself.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class DlrModel implements Serializable {

    /**
     * Coordinates are kept as text here; parsing them into numbers, or into mLatLng, is left to
     * callers.
     */
    private String mLat;
    private String mLng;
    private String mDlrName;
    private String mAdd;
    private String mTel;
    private String p_store;
    private String distance;
    private LatLng mLatLng;

    public String getmLat() {
        return mLat;
    }

    public void setmLat(String mLat) {
        this.mLat = mLat;
    }

    public String getmLng() {
        return mLng;
    }

    public void setmLng(String mLng) {
        this.mLng = mLng;
    }

    public String getmDlrName() {
        return mDlrName;
    }

    public void setmDlrName(String mDlrName) {
        this.mDlrName = mDlrName;
    }

    public String getmAdd() {
        return mAdd;
    }

    public void setmAdd(String mAdd) {
        this.mAdd = mAdd;
    }

    public String getmTel() {
        return mTel;
    }

    public void setmTel(String mTel) {
        this.mTel = mTel;
    }

    public String getP_store() {
        return p_store;
    }

    public void setP_store(String p_store) {
        this.p_store = p_store;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public LatLng getmLatLng() {
        return mLatLng;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }
}
