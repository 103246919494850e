package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Lists the user's vehicles; an empty roleType means every role.
 */
public class QuaririaGetVehiclesRequest extends QuaririaPluginBaseRequest {
    private String roleType;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
