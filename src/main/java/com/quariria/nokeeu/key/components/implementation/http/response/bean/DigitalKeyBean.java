/*
 * Plain bean for a digital key: its key id, user id, VIN, key info, an encrypted key string and a
 * df value, each with a getter and setter.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class DigitalKeyBean {
    private String keyId;
    /**
     * There is no constructor, so all six fields stay null until their setters are called.
     */
    private String usrid;
    private String vin;
    private String vckInfo;

    private String encKey;
    private String df;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getUsrid() {
        return usrid;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVckInfo() {
        return vckInfo;
    }

    public void setVckInfo(String vckInfo) {
        this.vckInfo = vckInfo;
    }

    public String getEncKey() {
        return encKey;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }
}
