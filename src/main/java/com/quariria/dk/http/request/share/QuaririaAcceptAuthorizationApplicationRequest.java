/*
 * Request body carrying one authInfoId string alongside the inherited base-request fields; the
 * setter stores it as given.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaAcceptAuthorizationApplicationRequest extends QuaririaPluginBaseRequest {
    private String authInfoId;

    public String getAuthInfoId() {
        return authInfoId;
    }

    public void setAuthInfoId(String authInfoId) {
        this.authInfoId = authInfoId;
    }
}
