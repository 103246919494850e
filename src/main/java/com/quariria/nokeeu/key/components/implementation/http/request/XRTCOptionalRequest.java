/*
 * Request body for optional RTC calibration whose three public fields serialize under their own
 * names as JSON keys through XBaseRequest.toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

/**
 * 可选 RTC 校准（key/a/v2/rtc/search）：另带车端时间戳（Base64），由云端判断是否需要校准
 */
public class XRTCOptionalRequest extends XBaseRequest {
    public String keyId;
    public String rtcRandom;
    public String vehicleTimestamp;

    public XRTCOptionalRequest(String keyId, String rtcRandom, String vehicleTimestamp) {
        this.keyId = keyId;
        this.rtcRandom = rtcRandom;
        this.vehicleTimestamp = vehicleTimestamp;
    }
}
