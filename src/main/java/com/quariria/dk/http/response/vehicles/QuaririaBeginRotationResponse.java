package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of beginKeyRotation; a success code lets the rotation go on.
 */
public class QuaririaBeginRotationResponse extends QuaririaBaseResponse {
    private String rotationId;

    public String getRotationId() {
        return rotationId;
    }

    public void setRotationId(String rotationId) {
        this.rotationId = rotationId;
    }
}
