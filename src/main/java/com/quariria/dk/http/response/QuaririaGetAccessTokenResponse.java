/*
 * Response type whose payload is a DKUserBean, held in a package-visible data field.
 */
package com.quariria.dk.http.response;

public class QuaririaGetAccessTokenResponse extends QuaririaBaseResponse {
    DKUserBean data;

    public DKUserBean getData() {
        return data;
    }

    public void setData(DKUserBean data) {
        this.data = data;
    }
}
