/*
 * Request body whose keyId and rtcRandom fields become JSON keys of the same names through
 * XBaseRequest.toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

/**
 * 查询 RTC 时间（key/a/v1/rtc/search）：钥匙标识与车端随机数（Base64）
 */
public class XRTCRequest extends XBaseRequest {
    public String keyId;
    public String rtcRandom;

    public XRTCRequest(String keyId, String rtcRandom) {
        this.keyId = keyId;
        this.rtcRandom = rtcRandom;
    }
}
