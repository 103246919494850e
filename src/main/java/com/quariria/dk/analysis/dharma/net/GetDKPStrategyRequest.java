package com.quariria.dk.analysis.dharma.net;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Asks for the analytics strategy (switches and upload addresses) of the app id given.
 */
public class GetDKPStrategyRequest extends QuaririaPluginBaseRequest {

    private String appId;

    public GetDKPStrategyRequest(String appId) {
        this.appId = appId;
        setNeedEncrypt(false);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
