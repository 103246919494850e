/*
 * Request body holding an array of vinNo strings alongside the inherited base-request fields.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaGetAllVehiclesRequest extends QuaririaPluginBaseRequest {
    /**
     * Stored and returned as the same array, not a copy, so edits to it after setVinNoList show
     * through.
     */
    private String[] vinNoList;

    public String[] getVinNoList() {
        return vinNoList;
    }

    public void setVinNoList(String[] vinNoList) {
        this.vinNoList = vinNoList;
    }
}
