/*
 * Body of the call for one lent key's details; roleId names that key, and the call goes with the
 * access token.
 */
package com.quariria.dk.http.request.share;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Details of the lent key roleId.
 */
public class QuaririaGetShareInfoRequest extends QuaririaPluginBaseRequest {
    private String roleId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
