/*
 * Mutable bean describing a shared key: receiver mobile, validity start and end, longitude and
 * latitude as strings, and extra info.
 */
package com.quariria.nokeeu.key.business.bean;

/**
 * 分享钥匙的信息：接收人、有效期、位置与扩展信息
 */
public class QuaririaSharedSecureKey {
    /**
     * Every setter stores its value as given, with no format or range check, so a new object
     * starts with null strings and zero timestamps.
     */
    private String receiverMobile;
    private long startTimestamp;
    private long endTimestamp;
    /**
     * Coordinates stay strings; no parsing happens here.
     */
    private String longitude;
    private String latitude;
    private String ext;

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
