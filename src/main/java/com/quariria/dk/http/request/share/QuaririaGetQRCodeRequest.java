/*
 * Request body carrying one vinNo string, stored as given, with the inherited base-request fields.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaGetQRCodeRequest extends QuaririaPluginBaseRequest {
    private String vinNo;

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
