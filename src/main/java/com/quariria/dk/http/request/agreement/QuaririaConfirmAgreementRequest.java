/*
 * Body of the call that records the user's answer to an agreement; it leaves needEncrypt at its
 * default true, so it goes with the user's access token.
 */
package com.quariria.dk.http.request.agreement;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Records the user's answer to the agreement: status 1 agreed, 2 refused.
 */
public class QuaririaConfirmAgreementRequest extends QuaririaPluginBaseRequest {
    private String agreementId;
    /**
     * An unset status stays 0, which is neither agreed nor refused.
     */
    private int status;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
