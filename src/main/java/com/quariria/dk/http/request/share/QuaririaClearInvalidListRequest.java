/*
 * Request body pairing a vinNo string with an int type, alongside the inherited base-request
 * fields.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaClearInvalidListRequest extends QuaririaPluginBaseRequest {
    private String vinNo;
    /**
     * Being a primitive int, type reads 0 until setType is called.
     */
    private int type;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
