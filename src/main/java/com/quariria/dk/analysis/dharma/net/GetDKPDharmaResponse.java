/*
 * Response wrapper whose data field carries the strategy bean that DKPDMStrategyGetter passes to
 * its callback.
 */
package com.quariria.dk.analysis.dharma.net;

import com.quariria.key.components.implementation.http.response.BaseResponse;

public class GetDKPDharmaResponse extends BaseResponse {

    private DKPStrategyBean data;

    public DKPStrategyBean getData() {
        return data;
    }

    public void setData(DKPStrategyBean data) {
        this.data = data;
    }
}
