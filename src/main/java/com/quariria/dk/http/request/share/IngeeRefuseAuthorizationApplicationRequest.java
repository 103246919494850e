/*
 * Request body that names one authorization record by authInfoId, sent with the fields inherited
 * from QuaririaPluginBaseRequest.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class IngeeRefuseAuthorizationApplicationRequest extends QuaririaPluginBaseRequest {
    private String authInfoId;

    public String getAuthInfoId() {
        return authInfoId;
    }

    public void setAuthInfoId(String authInfoId) {
        this.authInfoId = authInfoId;
    }
}
