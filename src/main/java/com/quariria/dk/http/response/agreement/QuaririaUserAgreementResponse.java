package com.quariria.dk.http.response.agreement;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getUserAgreement. data is public because the consent dialog reads it directly.
 */
public class QuaririaUserAgreementResponse extends QuaririaBaseResponse {
    public UserAgreementData data;

    public UserAgreementData getData() {
        return data;
    }

    public void setData(UserAgreementData data) {
        this.data = data;
    }
}
