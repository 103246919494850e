package com.quariria.nokeeu.key.compat.stone.business.bean;

import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;

/**
 * Exposes the older field names over QuaririaSharedSecureKey. Each accessor reads or writes the
 * parent's field, so the old and new names always agree.
 */
public class VckShareBean extends QuaririaSharedSecureKey {
    public String getRecMobileNo() {
        return getReceiverMobile();
    }

    public void setRecMobileNo(String recMobileNo) {
        setReceiverMobile(recMobileNo);
    }

    /**
     * Start and end dates are the parent's timestamps unchanged, with no unit conversion.
     */
    public long getStartDate() {
        return getStartTimestamp();
    }

    public void setStartDate(long startDate) {
        setStartTimestamp(startDate);
    }

    public long getEndDate() {
        return getEndTimestamp();
    }

    public void setEndDate(long endDate) {
        setEndTimestamp(endDate);
    }

    public String getParkingLng() {
        return getLongitude();
    }

    public void setParkingLng(String parkingLng) {
        setLongitude(parkingLng);
    }

    public String getParkingLat() {
        return getLatitude();
    }

    public void setParkingLat(String parkingLat) {
        setLatitude(parkingLat);
    }

    public void setExtStr(String extStr) {
        setExt(extStr);
    }
}
