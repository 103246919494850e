package com.quariria.dk.http.request;

import com.quariria.dk.http.callback.QuaririaDisposeDataListener;

/**
 * A request waiting for an access token: what to send, where, who gets the answer and the class
 * the answer is parsed into.
 */
public class QuaririaPluginRequestSendModel {
    private final QuaririaPluginBaseRequest request;
    private final String url;
    private final QuaririaDisposeDataListener listener;
    private final Class clazz;

    public QuaririaPluginRequestSendModel(QuaririaPluginBaseRequest request, String url,
                                          QuaririaDisposeDataListener listener, Class clazz) {
        this.request = request;
        this.url = url;
        this.listener = listener;
        this.clazz = clazz;
    }

    public QuaririaPluginBaseRequest getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public QuaririaDisposeDataListener getListener() {
        return listener;
    }

    public Class getClazz() {
        return clazz;
    }
}
