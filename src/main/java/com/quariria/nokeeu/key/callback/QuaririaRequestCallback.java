/*
 * Result of a host-sent network request: response headers and body, or an exception.
 */
package com.quariria.nokeeu.key.callback;

import java.util.Map;

/**
 * 由宿主代理发送的网络请求的回调
 */
public interface QuaririaRequestCallback {
    void onSuccess(Map<String, String> responseHead, String responseStr);

    void onError(Exception e);
}
