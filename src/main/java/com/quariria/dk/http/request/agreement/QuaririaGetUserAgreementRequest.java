/*
 * Request body for fetching the user agreement: one int on top of whatever
 * QuaririaPluginBaseRequest supplies.
 */
package com.quariria.dk.http.request.agreement;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaGetUserAgreementRequest extends QuaririaPluginBaseRequest {
    /**
     * Reads 0 until set, being a primitive int.
     */
    private int agreementAways;

    public int getAgreementAways() {
        return agreementAways;
    }

    public void setAgreementAways(int agreementAways) {
        this.agreementAways = agreementAways;
    }
}
