/*
 * Holds a vin and the decrypted reply bytes for custom data.
 */
package com.quariria.nokeeu.key.business.bean;

/**
 * 自定义数据的应答：车辆与解密后的应答数据
 */
public class QuaririaVehicleCustomDataResponse {
    private String vin;
    private byte[] responseData = new byte[0];

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public void setResponseData(byte[] responseData) {
        // Null becomes an empty array, so getResponseData never returns null.
        this.responseData = responseData == null ? new byte[0] : responseData;
    }
}
